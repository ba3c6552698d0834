package com.ralnoza.plan2nav.activity;

/**
 * Posted last by the init thread: moves on from the splash screen when init is done.
 */
final class InitFinishedRunnable implements Runnable {
    private final SplashInitRunnable init;

    InitFinishedRunnable(SplashInitRunnable init) {
        this.init = init;
    }

    @Override
    public final void run() {
        init.activity.proceedAfterInit();
    }
}

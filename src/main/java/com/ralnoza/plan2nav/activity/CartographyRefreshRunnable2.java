package com.ralnoza.plan2nav.activity;

/**
 * Runnable wrapper around mainController.refreshCartography for one activity.
 */
final class CartographyRefreshRunnable2 implements Runnable {
    private MainActivity activity;

    CartographyRefreshRunnable2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.mainController.refreshCartography();
    }
}

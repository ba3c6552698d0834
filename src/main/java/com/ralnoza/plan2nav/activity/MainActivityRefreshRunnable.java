package com.ralnoza.plan2nav.activity;

/**
 * Runnable wrapper around the static MainActivity.refreshState for one activity.
 */
final class MainActivityRefreshRunnable implements Runnable {
    private MainActivity activity;

    MainActivityRefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity.refreshState(this.activity);
    }
}

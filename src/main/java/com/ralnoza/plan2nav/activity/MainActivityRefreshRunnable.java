package com.ralnoza.plan2nav.activity;

/**
 * Runnable wrapper around the static MainActivity.enqueueActiveCaptainMarkerRequest for one activity.
 */
final class MainActivityRefreshRunnable implements Runnable {
    private MainActivity activity;

    MainActivityRefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity.enqueueActiveCaptainMarkerRequest(this.activity);
    }
}

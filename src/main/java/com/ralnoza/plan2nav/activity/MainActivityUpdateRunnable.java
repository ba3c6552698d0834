/*
 * Runnable whose run only calls the activity's moveGoogleMap, wrapping that call for code that
 * takes a Runnable.
 */
package com.ralnoza.plan2nav.activity;

final class MainActivityUpdateRunnable implements Runnable {
    private MainActivity activity;

    MainActivityUpdateRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.moveGoogleMap();
    }
}

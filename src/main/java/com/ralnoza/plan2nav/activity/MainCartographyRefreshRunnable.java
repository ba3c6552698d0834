/*
 * Defers a cartography refresh. run reads the activity's mainController at that moment and uses
 * whichever controller it holds then.
 */
package com.ralnoza.plan2nav.activity;

/**
 * Runnable wrapper around mainController.refreshCartography for one activity.
 */
final class MainCartographyRefreshRunnable implements Runnable {
    private MainActivity activity;

    MainCartographyRefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.mainController.refreshCartography();
    }
}

/*
 * Shows the info view again for the activity's currently selected map object, passing false as the
 * flag.
 */
package com.ralnoza.plan2nav.activity;

final class ServiceRebindRunnable implements Runnable {
    private MainActivity activity;

    ServiceRebindRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showMapObjectInfo(activity.selectedMapObject, false);
    }
}

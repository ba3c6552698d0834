/*
 * Runnable that logs, sets the activity's gpsState to 1, switches the menu icon to gps-on and
 * shows the toast for that state.
 */
package com.ralnoza.plan2nav.activity;

import com.ralnoza.plan2nav.R;

final class NavModeGpsOnRunnable implements Runnable {
    private MainActivity activity;

    NavModeGpsOnRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.log.d("setNavModeChangeCallback done");
        this.activity.gpsState = 1;
        this.activity.menuImg1.setImageResource(R.drawable.ic_gps_on);
        this.activity.showGpsStateToast(this.activity.gpsState);
    }
}

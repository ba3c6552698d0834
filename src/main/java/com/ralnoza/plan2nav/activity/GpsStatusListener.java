/*
 * Watches GPS status events and marks the activity as having a fix on the first fix; all other
 * events are ignored.
 */
package com.ralnoza.plan2nav.activity;

import android.location.GpsStatus;

final class GpsStatusListener implements GpsStatus.Listener {
    private MainActivity activity;

    GpsStatusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGpsStatusChanged(int event) {
        switch (event) {
            case GpsStatus.GPS_EVENT_FIRST_FIX:
                // The flag is cleared again by GpsModeClickListener when it restarts the sensors.
                activity.gpsFix = true;
                activity.log.e("GPS first fix aquired");
                break;
            default:
                break;
        }
    }

}

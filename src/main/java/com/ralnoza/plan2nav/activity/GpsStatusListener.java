package com.ralnoza.plan2nav.activity;

import android.location.GnssStatus;

final class GpsStatusListener extends GnssStatus.Callback {
    private MainActivity activity;

    GpsStatusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFirstFix(int ttffMillis) {
        // Only the first fix is handled. gpsFix stays true until the GPS mode toggle clears
        // it.
        activity.gpsFix = true;
        activity.log.e("GPS first fix aquired");
    }

}

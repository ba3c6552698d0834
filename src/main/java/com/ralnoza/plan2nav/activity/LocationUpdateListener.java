/*
 * Forwards each location fix to the static MainActivity.onLocationUpdate with the bound activity.
 * Provider enable, disable and status callbacks are required by the interface but do nothing here.
 */
package com.ralnoza.plan2nav.activity;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

final class LocationUpdateListener implements LocationListener {
    private MainActivity activity;

    LocationUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationChanged(Location location) {
        MainActivity.onLocationUpdate(this.activity, location);
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle bundle) {
    }

}

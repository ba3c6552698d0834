/*
 * Forwards TrackListener events to the application's track controller: start, per-location update
 * and stop. Each method casts the given Context to Plan2NavApplication, so the caller must pass
 * the application object; any other Context throws ClassCastException.
 */
package com.ralnoza.plan2nav.map.listener;

import android.content.Context;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.service.TrackListener;
import com.ralnoza.swig.trackcontroller.TrackLocation;

import ee.fentalix.scrolls.Logger;

public final class TrackServiceAdapter implements TrackListener {

    public TrackServiceAdapter() {
        Logger.getLogger(getClass().getSimpleName());
    }

    @Override
    public void onTrackingStarted(Context context) {
        ((Plan2NavApplication) context).getTrackController().startTrack();
    }

    /**
     * Passes latitude, longitude, time and speed in that order.
     */
    @Override
    public void onLocationUpdated(Context context, TrackLocation location) {
        ((Plan2NavApplication) context).getTrackController()
                .updateTrack(location.getLatitude(), location.getLongitude(), location.getTime(), location.getSpeed());
    }

    /**
     * Stops the track on every state change, whatever lowBattery holds.
     */
    @Override
    public void onTrackingStateChanged(Context context, boolean lowBattery) {
        ((Plan2NavApplication) context).getTrackController().stopTrack();
    }
}

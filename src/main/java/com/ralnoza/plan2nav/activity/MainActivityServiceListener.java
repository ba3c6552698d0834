/*
 * Tracking service listener for the main activity. Each tracking state change and each tracking
 * start refreshes the tracking menu item. When a state change reports low battery, the listener
 * also shows a dialog and detaches the activity's location and orientation listeners. It then
 * marks GPS as off, hides the compass, the sog and cog texts and titles, and removes the boat.
 * Location updates are ignored.
 */
package com.ralnoza.plan2nav.activity;

import android.content.Context;
import android.view.View;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.service.TrackListener;
import com.ralnoza.swig.trackcontroller.TrackLocation;

final class MainActivityServiceListener implements TrackListener {
    private MainActivity activity;

    MainActivityServiceListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored.
     */
    MainActivityServiceListener(MainActivity activity, byte b) {
        this(activity);
    }

    @Override
    public final void onTrackingStateChanged(Context context, boolean lowBattery) {
        // The tracking menu item is refreshed on every tracking change, before the low battery
        // branch.
        this.activity.updateTrackingServiceMenuItem(this.activity.getTrackingService(), false);
        // When tracking stops for low battery, the activity's own location and orientation
        // listeners are detached and the live readouts hidden.
        if (lowBattery) {
            // The null checks below cover a location or orientation listener that was never
            // registered, so removing it cannot throw.
            this.activity.showDialog(102);
            if (!(this.activity.locationManager == null || this.activity.locationListener == null)) {
                this.activity.locationManager.removeUpdates(this.activity.locationListener);
            }
            // Clearing gpsFix makes a later GpsNotReadyToastRunnable show its warning. gpsState 0
            // goes with the gps-off icon, just as NavModeGpsOnRunnable pairs 1 with the gps-on
            // icon.
            this.activity.gpsFix = false;
            if (!(this.activity.sensorManager == null || this.activity.orientationListener == null)) {
                this.activity.sensorManager.unregisterListener(this.activity.orientationListener);
            }
            this.activity.menuImg1.setImageResource(R.drawable.ic_gps_off);
            this.activity.gpsState = 0;
            this.activity.compassImg.setVisibility(View.GONE);
            this.activity.sogText.setVisibility(View.GONE);
            this.activity.cogText.setVisibility(View.GONE);
            this.activity.sogTitle.setVisibility(View.GONE);
            this.activity.cogTitle.setVisibility(View.GONE);
            // Only compassCross is null-checked; the other views must exist when this runs.
            if (this.activity.compassCross != null) {
                this.activity.compassCross.setVisibility(View.GONE);
            }
            this.activity.temporaryGeometryController.removeBoat();
        }
    }

    @Override
    public final void onLocationUpdated(Context context, TrackLocation location) {
    }

    @Override
    public final void onTrackingStarted(Context context) {
        this.activity.updateTrackingServiceMenuItem(this.activity.getTrackingService(), false);
    }
}

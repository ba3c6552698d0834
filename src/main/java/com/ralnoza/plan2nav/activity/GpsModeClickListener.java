/*
 * Steps the GPS mode each time the menu button is clicked. Each step sets the menu icon and
 * restarts the location sensors, or turns GPS off through updateGpsState. The new mode is then
 * reported in a toast.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.plan2nav.util.LocationUtils;

final class GpsModeClickListener implements View.OnClickListener {
    private MainActivity activity;

    GpsModeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!AppUtil.hasGpsProvider(activity.app)) {
            activity.showMessageDialogFragment("com.ralnoza.plan2nav.TAG_NO_GPS_DIALOG", activity.getString(R.string.app_name), activity
                    .getString(R.string.error_no_gps), activity.getString(R.string.ok), 1000);
        } else {
            // cycles the GPS mode: 0 -> 1 -> 2 -> 3 -> 0
            switch (activity.gpsState) {
                case 0:
                    // Modes 0 to 2 need the location permission; a refusal returns before the
                    // toast and leaves the mode unchanged.
                    if (!LocationUtils.isGpsProviderAllowed(activity)) {
                        activity.showDialog(100);
                        return;
                    }
                    activity.menuImg1.setImageResource(R.drawable.ic_gps_on);
                    activity.gpsState = 1;
                    activity.compassImg.setVisibility(View.VISIBLE);
                    if (activity.compassCross != null) {
                        activity.compassCross.setVisibility(View.VISIBLE);
                    }
                    activity.startGpsSensors();
                    break;
                case 1:
                    if (!LocationUtils.isGpsProviderAllowed(activity)) {
                        activity.showDialog(100);
                        return;
                    }
                    activity.menuImg1.setImageResource(R.drawable.ic_gps_move_on);
                    activity.gpsState = 2;
                    // Removing updates and clearing gpsFix before restarting makes the next mode
                    // wait for a fresh first fix, which GpsStatusListener sets again.
                    activity.locationManager.removeUpdates(activity.locationListener);
                    activity.gpsFix = false;
                    activity.startGpsSensors();
                    activity.setNavModeChangeCallback(true);
                    break;
                case 2:
                    if (!LocationUtils.isGpsProviderAllowed(activity)) {
                        activity.showDialog(100);
                        return;
                    }
                    activity.menuImg1.setImageResource(R.drawable.ic_gps_moverotate_on);
                    activity.gpsState = 3;
                    activity.locationManager.removeUpdates(activity.locationListener);
                    activity.gpsFix = false;
                    activity.startGpsSensors();
                    activity.setNavModeChangeCallback(true);
                    break;
                case 3:
                    // Leaving mode 3 needs no permission check, since it only turns GPS off.
                    activity.gpsState = 0;
                    activity.updateGpsState();
                    break;
                default:
                    break;
            }
            // An unknown mode falls through unchanged, and its toast is still shown.
            activity.showGpsStateToast(activity.gpsState);
        }
    }
}

/*
 * Deletes the route currently selected for editing and resets the activity's route fields to
 * match, then redraws the distance label and the map.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.UnitFormatUtil;

final class DeleteRouteClickListener implements View.OnClickListener {
    private MainActivity activity;

    DeleteRouteClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.routeController.deleteRoute(activity.routeIdCurrent);
        // Deleting the route being drawn clears its counters and position; deleting another route
        // only switches the selection back to routeId and keeps the distance.
        if (activity.routeIdCurrent == activity.routeId) {
            activity.routeCurrentPoint = 0;
            activity.routeDistance = 0.0d;
            MainActivity.returnPosition(activity, null);
        } else {
            activity.routeIdCurrent = activity.routeId;
        }
        // The distance is stored in metres and passed to formatDistance divided by 1000.
        activity.routeTextValue.setText(activity.getString(R.string.distance_x, UnitFormatUtil.formatDistance(
                activity.getApplicationContext(), activity.routeDistance / 1000.0d)));
        activity.refreshGoogleCartography();
    }
}

/*
 * Removes the last edited point from a route, then rebuilds the route's state from what the route
 * controller returns. It reloads the route's points, adds up the total distance and moves the
 * current position and selected pin to the new last point. Finally it refreshes labels and the
 * map.
 */
package com.ralnoza.plan2nav.activity;

import android.location.Location;
import android.view.View;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.model.IndexedPosition;
import com.ralnoza.plan2nav.util.UnitFormatUtil;
import com.ralnoza.swig.routecontroller.JRouteLocationVector;

final class ClearLastPointClickListener implements View.OnClickListener {
    private MainActivity activity;

    ClearLastPointClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Deletes from routeIdCurrent, but the reload below reads routeId, and routeIdCurrent is
        // then set to routeId.
        activity.app.getRouteController().deleteRouteLocation(activity.routeIdCurrent, activity.routePointIndex);
        JRouteLocationVector vector = new JRouteLocationVector();
        activity.app.getRouteController().getRouteLocationList(activity.routeId, vector);
        activity.routeIdCurrent = activity.routeId;
        activity.routeDistance = 0.0d;
        if (vector.size() > 1) {
            activity.routePointIndex = vector.get((int) (vector.size() - 1)).getOrder();
            // Sums the straight-line legs between neighbouring points in metres. For points A, B,
            // C with legs of 500 m and 700 m the total is 1200, shown as 1.2 after the division by
            // 1000. Each pass also moves the position to point k+1, so the last point wins.
            for (int k = 0; k < vector.size() - 1; k++) {
                Location annLocation = new Location("");
                annLocation.setLatitude(vector.get(k).getLatitude());
                annLocation.setLongitude(vector.get(k).getLongitude());
                Location locationNav = new Location("");
                locationNav.setLatitude(vector.get(k + 1).getLatitude());
                locationNav.setLongitude(vector.get(k + 1).getLongitude());
                activity.routeDistance = activity.routeDistance + locationNav.distanceTo(annLocation);
                MainActivity.returnPosition(activity, new IndexedPosition(vector.get(k + 1).getLatitude(),
                        vector.get(k + 1).getLongitude()));
            }
        } else {
            activity.routeDistance = 0.0d;
        }
        activity.routeTextValue.setText(activity.getString(R.string.distance_x, UnitFormatUtil.formatDistance(
                activity.getApplicationContext(), activity.routeDistance / 1000.0d)));
        // Zero legs exist for one point or none, so these cases set the index and position
        // separately; an empty route clears the position with null.
        if (vector.size() == 1) {
            activity.routePointIndex = vector.get((int) (vector.size() - 1)).getOrder();
            MainActivity.returnPosition(activity, new IndexedPosition(vector.get(0).getLatitude(), vector
                    .get(0).getLongitude()));
        } else if (vector.size() == 0) {
            activity.routePointIndex = 0;
            MainActivity.returnPosition(activity, null);
        }
        // Index 0 means no point is left, so no pin is selected.
        if (activity.routePointIndex > 0) {
            activity.app.getRouteController().selectPin(activity.routeId, activity.routePointIndex);
        }
        activity.routeClearButton.setText(activity.getString(R.string.clear));
        activity.routeClearLastButton.setText(activity.getString(R.string.clear_last_point));
        activity.refreshGoogleCartography();
    }
}

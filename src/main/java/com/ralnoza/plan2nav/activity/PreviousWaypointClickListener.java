/*
 * Click handler that steps navigation back to the previous route point, names it by its order and
 * then sets which arrows can be clicked.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.model.IndexedPosition;

final class PreviousWaypointClickListener implements View.OnClickListener {
    private MainActivity activity;

    PreviousWaypointClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The index is lowered before routeLocations is read and is not bounds-checked, so this
        // handler must only be clickable while an earlier point exists.
        this.activity.navWaypointIndex--;
        IndexedPosition wpPosition = new IndexedPosition(this.activity.routeLocations.get(this.activity.navWaypointIndex).getLatitude(), this.activity.routeLocations.get(this.activity.navWaypointIndex).getLongitude(), 2);
        // The name is the waypoint_short text followed by the point's order, as the route points list
        // names it.
        wpPosition.setName(this.activity.getString(R.string.waypoint_short) + this.activity.routeLocations.get(this.activity.navWaypointIndex).getOrder());
        this.activity.navigateTo(wpPosition);
        // At index 0 left is disabled and right enabled. At the last index only right is disabled,
        // and any other index enables both. With five points, moving from 1 to 0 disables
        // navLeftIndicator.
        if (this.activity.navWaypointIndex == 0) {
            this.activity.navLeftIndicator.setClickable(false);
            this.activity.navRightIndicator.setClickable(true);
        } else if (this.activity.navWaypointIndex == this.activity.routeLocations.size() - 1) {
            this.activity.navRightIndicator.setClickable(false);
        } else {
            this.activity.navLeftIndicator.setClickable(true);
            this.activity.navRightIndicator.setClickable(true);
        }
    }
}

/*
 * Click handler that logs a MAPINFO_VIEW analytics event, closes the toolbar and opens the map
 * info screen.
 */
package com.ralnoza.plan2nav.activity;

import android.os.Bundle;
import android.view.View;

import com.analytics.agent.AnalyticsAgent;
import com.ralnoza.plan2nav.model.GeoPosition;

final class MapInfoViewClickListener implements View.OnClickListener {
    private MainActivity activity;
    private GeoPosition item;

    MapInfoViewClickListener(MainActivity activity, GeoPosition item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        AnalyticsAgent.logEvent("MAPINFO_VIEW");
        this.activity.fragmentNavigator.closeToolbar(this.activity);
        Bundle extras = new Bundle();
        // The screen receives only the item's selection timestamp, not the item;
        // RouteEventListener stores the same value with setLastTimestamp when a point is tapped.
        extras.putLong("com.ralnoza.plan2nav.INFO_CONTROLLER_QUERY_TIMESTAMP", this.item.getSelectedAt());
        this.activity.fragmentNavigator.openWithExtras(this.activity, 3, 7, extras);
    }
}

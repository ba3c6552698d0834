/*
 * Click handler that logs a NAVIGATION_COORD event and navigates to the tapped item's coordinates,
 * wrapped as an IndexedPosition with index 1.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;

import com.analytics.agent.AnalyticsAgent;
import com.ralnoza.plan2nav.model.GeoPosition;
import com.ralnoza.plan2nav.model.IndexedPosition;

final class NavigationCoordClickListener implements View.OnClickListener {
    private MainActivity activity;
    private GeoPosition item;

    NavigationCoordClickListener(MainActivity activity, GeoPosition item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        AnalyticsAgent.logEvent("NAVIGATION_COORD");
        // The navigation overlay stops taking clicks before navigateTo starts the new navigation.
        this.activity.navigationOverlayLayout.setClickable(false);
        this.activity.navigateTo(new IndexedPosition(this.item.getLatitude(), this.item.getLongitude(), 1));
    }
}

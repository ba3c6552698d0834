/*
 * Dialog handler that starts an empty route. It resets navigation, turns route mode on with its
 * icon and overlay, and zeroes the route id, point counter and distance. It then calls
 * returnPosition with null and shows the zero distance.
 */
package com.ralnoza.plan2nav.activity;

import android.content.DialogInterface;
import android.view.View;

import com.analytics.agent.AnalyticsAgent;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.UnitFormatUtil;

final class RouteClearClickListener implements DialogInterface.OnClickListener {

  private MainActivity activity;

  RouteClearClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    this.activity.resetNavigationState();
    MainActivity.routeMode = true;
    this.activity.menuImg8.setImageResource(R.drawable.ic_route_on);
    this.activity.routeOverlayLayout.setVisibility(View.VISIBLE);
    AnalyticsAgent.logEvent("MENU_ROUTE");
    this.activity.routeOverlayLayout.setVisibility(View.VISIBLE);
    this.activity.routeId = 0;
    this.activity.routeCurrentPoint = 0;
    // Route distance is held in metres and divided by 1000 when formatted, so 0.0 shows as a zero
    // distance.
    this.activity.routeDistance = 0.0;
    MainActivity.returnPosition(this.activity, null);
    this.activity.routeTextValue.setText(this.activity.getString(
        R.string.distance_x,
        UnitFormatUtil.formatDistance(this.activity.getApplicationContext(),
            this.activity.routeDistance / 1000.0)));
  }
}

/*
 * Dialog handler that resumes the most recent route. It resets navigation, turns route mode on,
 * takes the last entry of the route list and makes that route visible. It selects the route's last
 * pin, rebuilds the total distance and the returned positions from its locations, shows the
 * distance, and refreshes the map. The results are stored in MainActivity's route fields.
 */
package com.ralnoza.plan2nav.activity;

import android.content.DialogInterface;
import android.location.Location;
import android.view.View;

import com.analytics.agent.AnalyticsAgent;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.model.IndexedPosition;
import com.ralnoza.plan2nav.util.UnitFormatUtil;
import com.ralnoza.swig.routecontroller.JRouteInfoVector;
import com.ralnoza.swig.routecontroller.JRouteLocationVector;
import com.ralnoza.swig.routecontroller.RouteInfo;

final class RouteStartClickListener implements DialogInterface.OnClickListener {

  private MainActivity activity;

  RouteStartClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    this.activity.resetNavigationState();
    MainActivity.routeMode = true;
    this.activity.menuImg8.setImageResource(R.drawable.ic_route_on);
    this.activity.routeOverlayLayout.setVisibility(View.VISIBLE);
    AnalyticsAgent.logEvent("MENU_ROUTE");

    JRouteInfoVector routeInfoList = new JRouteInfoVector();
    this.activity.routeController.getRouteInfoList(routeInfoList);
    // At least one route must exist, because the last entry of the list is the route that
    // continues.
    RouteInfo currEntry = routeInfoList.get(routeInfoList.size() - 1);
    int currentRouteId = currEntry.getId();

    this.activity.routeId = currentRouteId;
    this.activity.app.getRouteController()
        .setRouteVisibility(this.activity.routeId, true);
    this.activity.routeOverlayLayout.setVisibility(View.VISIBLE);

    JRouteLocationVector locationList = new JRouteLocationVector();
    this.activity.app.getRouteController()
        .getRouteLocationList(this.activity.routeId, locationList);

    if (locationList.size() > 0) {
      // The next point number is one past the last location's order; for example, orders 0, 1 and
      // 2 give 3. That value is also stored as routePointIndex.
      this.activity.routeCurrentPoint = locationList.get(locationList.size() - 1).getOrder() + 1;
      this.activity.routePointIndex = this.activity.routeCurrentPoint;

      // Selects the pin of the same last location that routeCurrentPoint was derived from.
      this.activity.app.getRouteController()
          .selectPin(this.activity.routeId, locationList
              .get(locationList.size() - 1).getOrder());
    }
    this.activity.routeDistance = 0.0;
    if (locationList.size() > 1) {
      // Sums distanceTo, in metres, over each consecutive pair and passes every location after the
      // first to returnPosition. For example, three points 100 m and 250 m apart give 350 m.
      for (int i = 0; i < locationList.size() - 1; i++) {
        // These Location objects are built only to call distanceTo, so an empty provider name is
        // enough.
        Location loc1 = new Location("");
        loc1.setLatitude(locationList.get(i).getLatitude());
        loc1.setLongitude(locationList.get(i).getLongitude());
        Location loc2 = new Location("");
        loc2.setLatitude(locationList.get(i + 1).getLatitude());
        loc2.setLongitude(locationList.get(i + 1).getLongitude());
        this.activity.routeDistance = this.activity.routeDistance
            + loc2.distanceTo(loc1);
        IndexedPosition posi = new IndexedPosition(locationList.get(i + 1)
            .getLatitude(), locationList.get(i + 1).getLongitude());
        MainActivity.returnPosition(this.activity, posi);
      }
    } else if (locationList.size() == 1) {
      // With a single location there are no legs, so the distance stays 0 and that location is the
      // route point. An empty list leaves the distance at 0 with no route point.
      this.activity.routeDistance = 0.0;
      IndexedPosition posi = new IndexedPosition(locationList.get(0)
          .getLatitude(), locationList.get(0).getLongitude());
      MainActivity.returnPosition(this.activity, posi);
    }

    // Dividing by 1000 gives kilometres before formatting; for example, 350 m is passed as 0.35.
    this.activity.routeTextValue.setText(this.activity.getString(
        R.string.distance_x,
        UnitFormatUtil.formatDistance(this.activity.getApplicationContext(),
            this.activity.routeDistance / 1000.0)));
    this.activity.refreshGoogleCartography();
  }
}

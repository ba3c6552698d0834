/*
 * Starts navigation to a single route point chosen in the route point list. It builds an
 * IndexedPosition from the point's coordinates, names it with the route_waypoint text followed by
 * the point's order number, and makes its route visible. Inside MainActivity with a navigator, the
 * waypoint goes straight to navigateToWaypoint. Otherwise the waypoint and route id are returned
 * through setResult and the activity finishes.
 */
package com.ralnoza.plan2nav.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.analytics.agent.AnalyticsAgent;
import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.RoutePointListFragment.RouteLocationListListener;
import com.ralnoza.plan2nav.model.IndexedPosition;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;
import com.ralnoza.swig.routecontroller.RouteLocation;

final class RoutePointListAdapter implements RouteLocationListListener {
    private FragmentActivity activity;

    private SearchGotoNavigator flowRouter;

    RoutePointListAdapter(FragmentActivity activity, SearchGotoNavigator flowRouter) {
        this.activity = activity;
        this.flowRouter = flowRouter;
    }

    @Override
    public final void onNavToRouteLocation(RouteLocation route) {
        AnalyticsAgent.logEvent("NAVIGATION_ROUTE_POINT");
        Plan2NavApplication app = (Plan2NavApplication) this.activity.getApplication();
        IndexedPosition waypoint = new IndexedPosition(route.getLatitude(), route.getLongitude(), 2);
        // Plain concatenation with no separator added: if route_waypoint were "Waypoint " and the
        // order 3, the name would be "Waypoint 3".
        waypoint.setName(this.activity.getString(R.string.route_waypoint) + route.getOrder());
        app.getRouteController().setRouteVisibility(route.getRouteId(), true);
        // Both conditions must hold for the direct call, so a navigator hosted by any other
        // activity still falls back to returning a result.
        if (this.flowRouter == null || !(this.activity instanceof MainActivity)) {
            Intent intent = new Intent();
            intent.putExtra("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_WAYPOINT", waypoint);
            intent.putExtra("com.ralnoza.plan2nav.EXTRA_ROUTE_INFO", route.getRouteId());
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
            return;
        }
        ((MainActivity) this.activity).navigateToWaypoint(waypoint, route.getRouteId());
    }
}

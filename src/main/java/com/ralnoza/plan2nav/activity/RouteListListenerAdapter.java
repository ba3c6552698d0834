/*
 * Applies the route list fragment's bulk visibility actions and opens a route for editing. Both
 * visibility methods walk the given list, set each RouteInfo's visibility on the application's
 * route controller, and report the outcome with a long toast, using a separate message for an
 * empty list. Editing starts RouteInfosActivity with request code 11, or opens through the
 * navigator when a SearchGotoNavigator is present.
 */
package com.ralnoza.plan2nav.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.RouteListFragment.RouteListListener;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;
import com.ralnoza.swig.routecontroller.RouteInfo;

import java.util.ArrayList;

final class RouteListListenerAdapter implements RouteListListener {
    private FragmentActivity activity;

    private SearchGotoNavigator flowRouter;

    RouteListListenerAdapter(SearchGotoNavigator flowRouter, FragmentActivity activity) {
        this.flowRouter = flowRouter;
        this.activity = activity;
    }

    @Override
    public final void setAllRouteVisible(ArrayList routeList) {
        // The list is raw, so each element is cast to RouteInfo; an element of any other type
        // throws ClassCastException.
        int routeCount = routeList.size();
        for (int i = 0; i < routeCount; i++) {
            ((Plan2NavApplication) this.activity.getApplication()).getRouteController().setRouteVisibility(((RouteInfo) routeList.get(i)).getId(), true);
        }
        // An empty list skips the loop and shows no_routes_yet instead of saying that all routes
        // are visible.
        if (routeCount > 0) {
            Toast.makeText(this.activity, this.activity.getString(R.string.all_route_are_visible), 1).show();
        } else {
            Toast.makeText(this.activity, this.activity.getString(R.string.no_routes_yet), 1).show();
        }
    }

    @Override
    public final void setAllRouteInvisible(ArrayList routeList) {
        // Mirror of setAllRouteVisible that passes false to setRouteVisibility and uses the hidden
        // message.
        int routeCount = routeList.size();
        for (int i = 0; i < routeCount; i++) {
            ((Plan2NavApplication) this.activity.getApplication()).getRouteController().setRouteVisibility(((RouteInfo) routeList.get(i)).getId(), false);
        }
        if (routeCount > 0) {
            Toast.makeText(this.activity, this.activity.getString(R.string.all_route_are_hidden), 1).show();
        } else {
            Toast.makeText(this.activity, this.activity.getString(R.string.no_routes_yet), 1).show();
        }
    }

    @Override
    public final void onEditRoute(RouteInfo route) {
        Bundle bundle = new Bundle();
        // Only the route id is passed, under EXTRA_ROUTE_INFO, in both launch paths.
        bundle.putInt("com.ralnoza.plan2nav.EXTRA_ROUTE_INFO", route.getId());
        if (this.flowRouter != null) {
            this.flowRouter.openWithExtras(this.activity, 11, 16, bundle);
            return;
        }
        Intent i = new Intent(this.activity, RouteInfosActivity.class);
        i.putExtras(bundle);
        this.activity.startActivityForResult(i, 11);
    }
}

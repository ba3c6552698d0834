/*
 * Carries out the route details fragment's actions on the application's route controller.
 * Afterwards it either closes the activity with RESULT_OK, when no SearchGotoNavigator is present,
 * or stays within the navigator's flow. Deletion, renaming, visibility and GPX export all go
 * through the shared controllers on Plan2NavApplication. Showing a route's points opens
 * RoutePointListActivity or goes through the navigator, and the delete confirmation is shown as
 * managed dialog 9002 on the activity.
 */
package com.ralnoza.plan2nav.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.fragment.RouteInfosFragment.RouteInfoListener;
import com.ralnoza.plan2nav.model.IndexedPosition;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;

final class RouteInfosListenerAdapter implements RouteInfoListener {
    private FragmentActivity activity;

    private SearchGotoNavigator flowRouter;

    RouteInfosListenerAdapter(FragmentActivity activity, SearchGotoNavigator flowRouter) {
        this.activity = activity;
        this.flowRouter = flowRouter;
    }

    @Override
    public final void onDeleteRoute(int routeID) {
        ((Plan2NavApplication) this.activity.getApplication()).getRouteController().deleteRoute(routeID);
        // The route is already deleted before either exit path. With a navigator,
        // goBackToPrevFragment takes the place of finishing the activity.
        if (this.flowRouter == null) {
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
            return;
        }
        this.flowRouter.goBackToPrevFragment(this.activity, null);
    }

    @Override
    public final void onShowRouteOnMap(int routeID, IndexedPosition point) {
        Plan2NavApplication app = (Plan2NavApplication) this.activity.getApplication();
        Intent intent = new Intent();
        // The route is made visible in both modes; only the way the map gets centered differs.
        app.getRouteController().setRouteVisibility(routeID, true);
        // In navigator mode the map position is moved directly and the current range is
        // re-applied. The Intent built above is used only in the other mode.
        if (this.flowRouter != null) {
            app.getPositionAndRangeController().setPosition(point.getLatitude(), point.getLongitude());
            app.getPositionAndRangeController().setRange(app.getPositionAndRangeController().getRange());
            return;
        }
        // The whole IndexedPosition goes under EXTRA_CENTER_MAP_LAT, so the receiver reads both
        // coordinates from this one extra.
        intent.putExtra("com.ralnoza.plan2nav.EXTRA_CENTER_MAP_LAT", point);
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }

    @Override
    public final void onShowRouteLocations(int routeID) {
        Bundle bundle = new Bundle();
        bundle.putInt("com.ralnoza.plan2nav.EXTRA_ROUTE_INFO", routeID);
        // The same 12 serves as the navigator's first argument and as the request code of the
        // activity start below.
        if (this.flowRouter != null) {
            this.flowRouter.openWithExtras(this.activity, 12, 17, bundle);
            return;
        }
        Intent i = new Intent(this.activity, RoutePointListActivity.class);
        i.putExtras(bundle);
        this.activity.startActivityForResult(i, 12);
    }

    @Override
    public final void onSaveRoute(int routeID, String routeName, boolean visible) {
        Plan2NavApplication app = (Plan2NavApplication) this.activity.getApplication();
        app.getRouteController().setRouteName(routeID, routeName);
        app.getRouteController().setRouteVisibility(routeID, visible);
        // In navigator mode, saving changes the controller only and leaves the current screen
        // open.
        if (this.flowRouter == null) {
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }
    }

    @Override
    public final void onSaveRouteToGPX(int routeID, String fileName) {
        // Export goes through RouteInfosActivity's static helper in both modes and never closes
        // the activity.
        RouteInfosActivity.exportRouteAsGpx((Plan2NavApplication) this.activity.getApplication(), routeID, fileName);
    }

    @Override
    public final void onConfirmDelete(long actionID, String message) {
        Bundle bundle = new Bundle();
        bundle.putLong("com.ralnoza.plan2nav.EXTRA_DIALOG_ACTION_ID", actionID);
        bundle.putString("com.ralnoza.plan2nav.EXTRA_DIALOG_MESSAGE", message);
        // Activity's managed dialog API hands this bundle to onCreateDialog and onPrepareDialog
        // for id 9002, which is how the action id and message reach the dialog.
        this.activity.showDialog(9002, bundle);
    }
}

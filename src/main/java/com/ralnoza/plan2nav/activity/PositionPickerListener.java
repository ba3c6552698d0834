/*
 * Connects the position-and-range fragment's callbacks to the hosting activity in one of two
 * modes, chosen by whether a SearchGotoNavigator was supplied. Without a navigator, editing a
 * coordinate starts CoordPickerActivity for a result, and a picked or navigate-to position is
 * returned through setResult before the activity finishes. With a navigator, the coordinate picker
 * opens through it, and positions go straight to MainActivity when that is the host. Picking a
 * position also moves the application's shared position-and-range controller to it.
 */
package com.ralnoza.plan2nav.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.analytics.agent.AnalyticsAgent;
import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.fragment.PositionAndRangeFragment.PositionAndRangeFragmentListener;
import com.ralnoza.plan2nav.model.IndexedPosition;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;
import com.ralnoza.swig.positionandrangecontroller.PositionAndRangeControllerInterface;

final class PositionPickerListener implements PositionAndRangeFragmentListener {
    private FragmentActivity activity;

    private SearchGotoNavigator flowRouter;

    PositionPickerListener(FragmentActivity activity, SearchGotoNavigator flowRouter) {
        this.activity = activity;
        this.flowRouter = flowRouter;
    }

    @Override
    public final void onPostitionAndRangePickLat(String title) {
        if (this.flowRouter != null) {
            routeCoordPicker(this.activity, this.flowRouter, title, 0);
        } else {
            launchCoordPicker(this.activity, title, 0);
        }
    }

    @Override
    public final void onPostitionAndRangePickLon(String title) {
        if (this.flowRouter != null) {
            routeCoordPicker(this.activity, this.flowRouter, title, 1);
        } else {
            launchCoordPicker(this.activity, title, 1);
        }
    }

    @Override
    public final void onPostitionAndRangePicked(double lat, double lon) {
        Plan2NavApplication app = (Plan2NavApplication) this.activity.getApplication();
        PositionAndRangeControllerInterface positionAndRange = app.getPositionAndRangeController();
        positionAndRange.setPosition(lat, lon);
        // Sets the range to its own current value, so the range stays as it was while the new
        // position is applied.
        positionAndRange.setRange(positionAndRange.getRange());
        // The third argument 1 is also used for the navigate-to position below, while route
        // waypoints in RoutePointListAdapter use 2.
        IndexedPosition mapInfo = new IndexedPosition(lat, lon, 1);
        // Without a navigator, the position goes back in EXTRA_MAPINFO and the activity closes.
        // With a navigator but a host other than MainActivity, nothing happens after the
        // controller update.
        if (this.flowRouter == null) {
            Intent intent = new Intent();
            intent.putExtra("com.ralnoza.plan2nav.EXTRA_MAPINFO", mapInfo);
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
        } else if (this.activity instanceof MainActivity) {
            ((MainActivity) this.activity).showMapObjectInfo(mapInfo, false);
        }
    }

    /**
     * Used only when there is no navigator. The coordinate text and type travel as intent extras
     * under the same keys that routeCoordPicker puts in its bundle.
     */
    private static void launchCoordPicker(Activity activity, String coordStr, int coordType) {
        Intent intent = new Intent(activity, CoordPickerActivity.class);
        intent.putExtra("com.ralnoza.plan2nav.EXTRA_COORDINATE_STRING", coordStr);
        intent.putExtra("com.ralnoza.plan2nav.EXTRA_COORDINATE_TYPE", coordType);
        // The picker's result arrives in activity's onActivityResult with request code 0.
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Navigator counterpart of launchCoordPicker. The same two extras go into a Bundle that is
     * passed to openWithExtras along with the fixed arguments 0 and 4.
     */
    private static void routeCoordPicker(FragmentActivity activity, SearchGotoNavigator router, String coordStr, int coordType) {
        Bundle bundle = new Bundle();
        bundle.putString("com.ralnoza.plan2nav.EXTRA_COORDINATE_STRING", coordStr);
        bundle.putInt("com.ralnoza.plan2nav.EXTRA_COORDINATE_TYPE", coordType);
        router.openWithExtras(activity, 0, 4, bundle);
    }

    @Override
    public final void onPostitionAndRangeStartNavigate(double lat, double lon) {
        IndexedPosition mapInfo = new IndexedPosition(lat, lon, 1);
        // NAVIGATION_COORD is logged only on the result path. On the navigator path,
        // MainActivity's overlay is made unclickable before navigation to the point starts.
        if (this.flowRouter == null) {
            Intent intent = new Intent();
            AnalyticsAgent.logEvent("NAVIGATION_COORD");
            intent.putExtra("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_POINT", mapInfo);
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
        } else if (this.activity instanceof MainActivity) {
            ((MainActivity) this.activity).navigationOverlayLayout.setClickable(false);
            ((MainActivity) this.activity).navigateTo(mapInfo);
        }
    }
}

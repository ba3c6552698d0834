/*
 * Shows the points of one route. The route id comes from the route-info int extra, and the
 * point-list fragment in the layout receives it along with a listener built from this activity and
 * a null navigator. Without the extra, the activity logs an error and finishes.
 */
package com.ralnoza.plan2nav.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.RoutePointListFragment;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;

public class RoutePointListActivity extends BaseActivity {
    /**
     * Each call builds a new adapter, with the activity argument first.
     */
    public static RoutePointListFragment.RouteLocationListListener createListener(final FragmentActivity activity, final SearchGotoNavigator navigator) {
        return new RoutePointListAdapter(activity, navigator);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.route_point_list_activity);

        int routeId = -1;

        final Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("com.ralnoza.plan2nav.EXTRA_ROUTE_INFO")) {
            routeId = extras.getInt("com.ralnoza.plan2nav.EXTRA_ROUTE_INFO");
        }

        if (routeId == -1) {
            log.error("onCreate no route id found");
            finish();
        } else {
            final FragmentManager fm = getSupportFragmentManager();
            if (fm != null) {
                // If the layout holds no such fragment, nothing is configured and the activity
                // stays open.
                final RoutePointListFragment routePointListFragment = (RoutePointListFragment) fm.findFragmentById(R.id.fragment_route_point_list);
                if (routePointListFragment != null) {
                    routePointListFragment.setRouteId(routeId);
                    routePointListFragment.setListener(createListener(this, null));
                }
            }
        }
    }
}

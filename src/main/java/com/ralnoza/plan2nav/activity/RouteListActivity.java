/*
 * Hosts the route-list fragment, which onCreate gives a listener with a null navigator before
 * asking it to load routes. Results from screens started here go through three independent checks.
 * Request code 11 with RESULT_OK refreshes the list. A returned centre-map or waypoint-navigation
 * extra is relayed to this activity's caller before the activity finishes.
 */
package com.ralnoza.plan2nav.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.RouteListFragment;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;

public class RouteListActivity extends BaseActivity {
    /**
     * Creates the RouteListListener.
     *
     * @param activity  The Activity that creates the RouteListListener.
     * @param navigator The navigator handed to the listener.
     * @return The RouteListListener
     */
    public static RouteListFragment.RouteListListener createListener(final FragmentActivity activity, final SearchGotoNavigator navigator) {
        // The adapter takes the navigator first and the activity second, unlike the other
        // createListener methods.
        return new RouteListListenerAdapter(navigator, activity);
    }

    @Override
    protected void onActivityResult(final int requestCode,
                                    final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled request 11 leaves the list as it is.
        if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK) {
                final FragmentManager fm = getSupportFragmentManager();
                if (fm != null) {
                    final RouteListFragment routeListFragment = (RouteListFragment) fm.findFragmentById(R.id.fragment_routelist);
                    if (routeListFragment != null) {
                        routeListFragment.updateRoutes();
                    }
                }
            }
        }
        // Only the latitude extra is copied into the new result.
        if (data != null && data.hasExtra("com.ralnoza.plan2nav.EXTRA_CENTER_MAP_LAT")) {
            final Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            intent.putExtra("com.ralnoza.plan2nav.EXTRA_CENTER_MAP_LAT",
                    data.getExtras().getSerializable("com.ralnoza.plan2nav.EXTRA_CENTER_MAP_LAT"));
            finish();
        }
        // This is not an else branch, so one returned Intent carrying both extras runs both
        // blocks, each setting a result and calling finish.
        if (data != null && data.hasExtra("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_WAYPOINT")) {
            final Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            intent.putExtra("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_WAYPOINT",
                    data.getExtras().getSerializable("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_WAYPOINT"));
            intent.putExtra("com.ralnoza.plan2nav.EXTRA_ROUTE_INFO",
                    data.getExtras().getSerializable("com.ralnoza.plan2nav.EXTRA_ROUTE_INFO"));
            finish();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.routelist_activity);


        final FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            final RouteListFragment routeListFragment = (RouteListFragment) fm.findFragmentById(R.id.fragment_routelist);
            if (routeListFragment != null) {
                // The listener is attached before loadRoutes is called with this activity.
                routeListFragment.setListener(createListener(this, null));
                routeListFragment.loadRoutes(this);
            }
        }
    }

}

/*
 * Opens the search and goto sub-screens chosen in SearchAndGotoFragment. Every handler follows one
 * pattern: it may log an analytics event, then opens the screen through the navigator with 0 and a
 * screen-specific number when a SearchGotoNavigator is present. Without a navigator, it starts the
 * matching activity for a result instead. The request codes are 5 for nearby, 4 for goto, 7 for
 * favorites, 6 for text search, 11 for routes, 8 for tracks and 15 for the markers search, and the
 * activity's result handling tells them apart by these numbers.
 */
package com.ralnoza.plan2nav.activity;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.analytics.agent.AnalyticsAgent;
import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.fragment.SearchAndGotoFragment.SearchGotoFragmentListener;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;

final class SearchGotoListener implements SearchGotoFragmentListener {
    private SearchGotoNavigator flowRouter;
    private FragmentActivity activity;

    SearchGotoListener(SearchGotoNavigator flowRouter, FragmentActivity activity) {
        this.flowRouter = flowRouter;
        this.activity = activity;
    }

    @Override
    public final void onLaunchNearby() {
        AnalyticsAgent.logEvent("SEARCH_NEAREST_VIEW");
        ((Plan2NavApplication) this.activity.getApplication()).getSelectNearbyController().initialize(((Plan2NavApplication) this.activity.getApplication()).getMainController().getID());
        if (this.flowRouter != null) {
            this.flowRouter.open(this.activity, 0, 11);
            return;
        }
        Intent launchCategory = new Intent(this.activity, CategoriesActivity.class);
        this.activity.startActivityForResult(launchCategory, 5);
    }

    @Override
    public final void onLaunchGoto() {
        AnalyticsAgent.logEvent("SEARCH_LOCATION_VIEW");
        if (this.flowRouter != null) {
            this.flowRouter.open(this.activity, 0, 3);
            return;
        }
        Intent launchPickLoc = new Intent(this.activity, PositionAndRangeActivity.class);
        this.activity.startActivityForResult(launchPickLoc, 4);
    }

    @Override
    public final void onLaunchFavorites() {
        AnalyticsAgent.logEvent("SEARCH_FAVOURITE_VIEW");
        if (this.flowRouter != null) {
            this.flowRouter.open(this.activity, 0, 2);
            return;
        }
        Intent intent = new Intent(this.activity, FavoriteListActivity.class);
        this.activity.startActivityForResult(intent, 7);
    }

    @Override
    public final void onLaunchSearch() {
        AnalyticsAgent.logEvent("SEARCH_TEXT_VIEW");
        if (this.flowRouter != null) {
            this.flowRouter.open(this.activity, 0, 6);
            return;
        }
        Intent intent = new Intent(this.activity, OPSearchActivity.class);
        this.activity.startActivityForResult(intent, 6);
    }

    /**
     * Routes and tracks log no analytics event, unlike the other launch handlers.
     */
    @Override
    public final void onLaunchRoutes() {
        if (this.flowRouter != null) {
            this.flowRouter.open(this.activity, 0, 9);
            return;
        }
        Intent intent = new Intent(this.activity, RouteListActivity.class);
        // Shares request code 11 with the RouteInfosActivity start in RouteListListenerAdapter.
        this.activity.startActivityForResult(intent, 11);
    }

    @Override
    public final void onLaunchTracks() {
        if (this.flowRouter != null) {
            this.flowRouter.open(this.activity, 0, 5);
            return;
        }
        Intent intent = new Intent(this.activity, TrackListActivity.class);
        this.activity.startActivityForResult(intent, 8);
    }

    @Override
    public final void onSearchActiveCaptainMarkers() {
        AnalyticsAgent.logEvent("SEARCH_ACTIVE_CAPTAIN_VIEW");
        if (this.flowRouter != null) {
            this.flowRouter.open(this.activity, 0, 20);
            return;
        }
        Intent intent = new Intent(this.activity, ActiveCaptainSearchActivity.class);
        this.activity.startActivityForResult(intent, 15);
    }
}

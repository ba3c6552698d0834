/*
 * Opens or closes the search panel, which is panel state 1, closing any other open panel first.
 * The analytics event is logged on every click, for both opening and closing.
 */
package com.ralnoza.plan2nav.activity;

import com.analytics.agent.AnalyticsAgent;

import android.view.View;

final class SearchMenuClickListener implements View.OnClickListener {
    private MainActivity activity;

    SearchMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        /** add analytics [search] */
        AnalyticsAgent.logEvent("MENU_SEARCH_GOTO");
        int searchState = 1;
        if (activity.fragmentNavigator.getState() != 1 && activity.fragmentNavigator.getState() != 0) {
            activity.fragmentNavigator.closeToolbar(activity);
        }
        // A second click while state is 1 asks the navigator for state 0 instead.
        if (activity.fragmentNavigator.getState() == 1) {
            searchState = 0;
        }
        activity.fragmentNavigator.open(activity, 0, searchState);
    }
}

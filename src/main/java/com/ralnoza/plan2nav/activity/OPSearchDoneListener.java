/*
 * Callback for a finished search fragment. It opens the results through the SearchGotoNavigator
 * when one was given, and otherwise starts NearbyActivity for a result with request code 5.
 */
package com.ralnoza.plan2nav.activity;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.ralnoza.plan2nav.fragment.OPSearchFragment.OPSearchFragmentListener;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;

final class OPSearchDoneListener implements OPSearchFragmentListener {
    private FragmentActivity activity;
    private SearchGotoNavigator searchHandler;

    OPSearchDoneListener(SearchGotoNavigator searchHandler, FragmentActivity activity) {
        this.searchHandler = searchHandler;
        this.activity = activity;
    }

    @Override
    public final void onOPSearchDone() {
        // A null searchHandler selects the activity-based path.
        if (this.searchHandler != null) {
            this.searchHandler.open(this.activity, 0, 10);
        } else {
            this.activity.startActivityForResult(new Intent(this.activity, NearbyActivity.class), 5);
        }
    }
}

/*
 * Click listener that forwards every click, whatever View was clicked, to SearchGotoNavigator.open
 * with the activity and code fixed at construction and 0 as the request argument.
 */
package com.ralnoza.plan2nav.util;

import android.support.v4.app.FragmentActivity;
import android.view.View;

final class ActivityClickListener implements View.OnClickListener {

    final private SearchGotoNavigator owner;
    final private FragmentActivity activity;
    final private int code;

    ActivityClickListener(SearchGotoNavigator gn, FragmentActivity activity, int code) {
        owner = gn;
        this.activity = activity;
        this.code = code;
    }

    /** {@inheritDoc} */
    @Override
    public final void onClick(View view) {
        owner.open(activity, code, 0/*searchRequest*/);
    }
}

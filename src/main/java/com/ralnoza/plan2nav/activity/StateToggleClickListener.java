/*
 * Calls setLayerFeatures(false) on the activity on every click, whatever view was clicked.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;

final class StateToggleClickListener implements View.OnClickListener {
    private MainActivity activity;

    StateToggleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.setLayerFeatures(false);
    }
}

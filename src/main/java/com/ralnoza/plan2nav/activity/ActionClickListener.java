/*
 * Opens the charts menu on the main activity whenever the bound view is clicked; the clicked view
 * is ignored.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    private MainActivity activity;

    ActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.openYourChartsMenu();
    }
}

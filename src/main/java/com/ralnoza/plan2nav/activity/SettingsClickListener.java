/*
 * Opens the settings screen, and its result returns to the main activity's onActivityResult with
 * request code 1.
 */
package com.ralnoza.plan2nav.activity;

import android.content.Intent;
import android.view.View;

final class SettingsClickListener implements View.OnClickListener {
    private MainActivity activity;

    SettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivityForResult(intent, 1);
    }
}

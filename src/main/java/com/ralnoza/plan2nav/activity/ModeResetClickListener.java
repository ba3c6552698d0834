/*
 * Closes measure mode on the activity when clicked, whatever the current state.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;

final class ModeResetClickListener implements View.OnClickListener {
    private MainActivity activity;

    ModeResetClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.hideMeasure();
    }
}

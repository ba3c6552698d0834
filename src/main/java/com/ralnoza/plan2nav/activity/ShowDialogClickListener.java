/*
 * Click handler that asks the activity to show its dialog with id 9005, whichever view was
 * clicked.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;

final class ShowDialogClickListener implements View.OnClickListener {
    private MainActivity activity;

    ShowDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showDialog(9005);
    }
}

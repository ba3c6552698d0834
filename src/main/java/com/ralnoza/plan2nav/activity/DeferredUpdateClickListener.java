/*
 * Schedules a zoom-in on the zoom-in button's message queue instead of running it inside the click
 * callback.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;

final class DeferredUpdateClickListener implements View.OnClickListener {
    final MainActivity activity;

    DeferredUpdateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // View.post runs the runnable later on the UI thread, after the current click has
        // finished.
        activity.zoomInButton.post(new DeferredUpdateRunnable(this));
    }
}

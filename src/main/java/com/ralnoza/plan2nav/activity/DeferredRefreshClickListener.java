/*
 * Schedules a zoom-out on the zoom-out button's message queue instead of running it inside the
 * click callback.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;

final class DeferredRefreshClickListener implements View.OnClickListener {
    final MainActivity activity;

    DeferredRefreshClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // View.post runs the runnable later on the UI thread, after the current click has
        // finished.
        activity.zoomOutButton.post(new DeferredRefreshRunnable(this));
    }
}

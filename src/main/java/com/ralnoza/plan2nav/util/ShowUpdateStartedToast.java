/*
 * Shows a long toast with the update-started message in the activity of the given sync-counts
 * callback.
 */
package com.ralnoza.plan2nav.util;

import android.widget.Toast;

import com.ralnoza.plan2nav.R;

final class ShowUpdateStartedToast implements Runnable {
    private SyncCountsCallback callback;

    ShowUpdateStartedToast(final SyncCountsCallback target) {
        this.callback = target;
    }

    @Override
    public final void run() {
        Toast.makeText(callback.activity, R.string.ac_update_started, Toast.LENGTH_LONG).show();
    }
}

/*
 * Shows a long toast in the callback's activity, built from the not-enough-space string resource
 * formatted with 50.0.
 */
package com.ralnoza.plan2nav.util;

import android.widget.Toast;

import com.ralnoza.plan2nav.R;

final class ShowNotEnoughSpaceToast implements Runnable {
    private SyncCountsCallback callback;

    ShowNotEnoughSpaceToast(final SyncCountsCallback target) {
        this.callback = target;
    }

    @Override
    public final void run() {
        Toast.makeText(callback.activity,
                callback.activity.getString(R.string.error_ac_update_not_enough_space, 50.0),
                Toast.LENGTH_LONG).show();
    }
}

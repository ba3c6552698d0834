/*
 * Runnable that shows a long toast saying the position is not ready, but only if the activity
 * still has no GPS fix when it runs.
 */
package com.ralnoza.plan2nav.activity;

import android.widget.Toast;

import com.ralnoza.plan2nav.R;

final class GpsNotReadyToastRunnable implements Runnable {
    private MainActivity activity;

    GpsNotReadyToastRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!this.activity.gpsFix) {
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.error_position_not_ready), 1).show();
        }
    }
}

/*
 * Click handler that moves the timeframe seek bar back one step. It stops at 0, skips a null bar,
 * and lets setProgress notify the bar's change listener.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;

final class ProgressDecrementClickListener implements View.OnClickListener {
    private MainActivity activity;

    ProgressDecrementClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Progress 0 is the lower bound, so a click there does nothing.
        if (this.activity.timeframeSeekBar != null && this.activity.timeframeSeekBar.getProgress() > 0) {
            this.activity.timeframeSeekBar.setProgress(this.activity.timeframeSeekBar.getProgress() - 1);
        }
    }
}

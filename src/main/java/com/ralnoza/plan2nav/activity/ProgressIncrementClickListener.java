package com.ralnoza.plan2nav.activity;

import android.view.View;

/**
 * Click handler that moves the timeframe seek bar forward one step. It never goes past getMax,
 * skips a null bar, and lets setProgress notify the bar's change listener.
 */
final class ProgressIncrementClickListener implements View.OnClickListener {
    private MainActivity activity;

    ProgressIncrementClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.timeframeSeekBar != null && this.activity.timeframeSeekBar.getProgress() < this.activity.timeframeSeekBar.getMax()) {
            this.activity.timeframeSeekBar.setProgress(this.activity.timeframeSeekBar.getProgress() + 1);
        }
    }
}

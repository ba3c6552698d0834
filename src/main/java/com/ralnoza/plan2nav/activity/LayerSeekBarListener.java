/*
 * Seek bar listener that sends each progress value to the weather controller as the layer to show,
 * then refreshes the timeframe display.
 */
package com.ralnoza.plan2nav.activity;

import android.widget.SeekBar;

final class LayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private MainActivity activity;

    LayerSeekBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes are dropped while the weather controller is null or disabled; the fromUser flag
        // is not checked, so programmatic setProgress calls count too.
        if (this.activity.weatherController != null && this.activity.weatherController.isEnabled()) {
            this.activity.weatherController.UpdateLayer(progress);
            this.activity.updateWeatherTimeframe();
        }
    }
}

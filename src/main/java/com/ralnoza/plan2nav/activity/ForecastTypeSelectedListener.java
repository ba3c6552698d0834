/*
 * Spinner listener that sends the forecast type at the selected position to the weather controller
 * and skips it while the controller is null.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ralnoza.plan2nav.AppConstants;

final class ForecastTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    private MainActivity activity;

    ForecastTypeSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        if (this.activity.weatherController != null) {
            // The position indexes forecastTypes directly, so the spinner's item order must match
            // that array.
            this.activity.weatherController.SetForecastType(AppConstants.forecastTypes[position]);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}

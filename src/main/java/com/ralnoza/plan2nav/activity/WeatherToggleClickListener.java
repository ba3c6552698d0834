/*
 * Toggles the weather overlay when a weather controller exists, then refreshes the overlay and
 * logs an analytics event for both directions.
 */
package com.ralnoza.plan2nav.activity;

import com.analytics.agent.AnalyticsAgent;

import android.view.View;

final class WeatherToggleClickListener implements View.OnClickListener {
    private MainActivity activity;

    WeatherToggleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.weatherController != null) {
            // Other navigation modes are reset only when the overlay is being turned on.
            if (!activity.weatherController.isEnabled()) {
                activity.resetNavigationState();
            }
            activity.weatherController.enable(!activity.weatherController.isEnabled());
            activity.updateWeatherOverlay();
            AnalyticsAgent.logEvent("WEATHER_LOAD_VIEW");
        }
    }
}

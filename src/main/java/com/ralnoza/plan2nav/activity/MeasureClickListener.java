/*
 * Toggles measure mode. From state 0 it checks the location permission, clears other navigation
 * modes, enables measuring as state 1 and starts GPS. Any other state closes measuring through
 * hideMeasure.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;

import com.analytics.agent.AnalyticsAgent;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.LocationUtils;

final class MeasureClickListener implements View.OnClickListener {
    private MainActivity activity;

    MeasureClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.measureState == 0) {
            if (!LocationUtils.isGpsProviderAllowed(activity)) {
                activity.showDialog(100);
                return;
            }
            // Other navigation modes are reset before measure state is set, so they cannot remain
            // active alongside it.
            activity.resetNavigationState();
            MainActivity.enableMeasureState(activity, 1);
            activity.menuImg7.setImageResource(R.drawable.ic_measure_on);
            activity.startGpsSensors();
            activity.compassImg.setVisibility(View.VISIBLE);
            /** add analytics [measure] */
            AnalyticsAgent.logEvent("MENU_MEASURE");
            return;
        }
        activity.hideMeasure();
    }
}

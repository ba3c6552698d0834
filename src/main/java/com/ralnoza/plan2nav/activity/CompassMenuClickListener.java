/*
 * Opens or closes the compass panel from the menu, after checking that GPS exists and is
 * permitted. Panel state 8 stands for the compass here. Any other open panel is closed first.
 * Clicking again while state is 8 asks the navigator for state 0 instead.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;

import com.analytics.agent.AnalyticsAgent;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.plan2nav.util.LocationUtils;

final class CompassMenuClickListener implements View.OnClickListener {
    private MainActivity activity;

    CompassMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!AppUtil.hasGpsProvider(activity)) {
            activity.showMessageDialogFragment("com.ralnoza.plan2nav.TAG_NO_GPS_DIALOG", activity.getString(R.string.app_name), activity
                    .getString(R.string.error_no_gps), activity.getString(R.string.ok), 1000);
        } else if (!LocationUtils.isGpsProviderAllowed(activity)) {
            activity.showDialog(100);
        } else {
            /** add analytics [compass] */
            AnalyticsAgent.logEvent("MENU_COMPASS");
            int compassState = 8;
            // A different panel, not 0 and not 8, is closed before the compass is opened over it.
            if (activity.fragmentNavigator.getState() != 8 && activity.fragmentNavigator.getState() != 0) {
                activity.fragmentNavigator.closeToolbar(activity);
            }
            // The state is read again after the toolbar may have closed.
            if (activity.fragmentNavigator.getState() == 8) {
                compassState = 0;
            }
            activity.fragmentNavigator.open(activity, 0, compassState);
        }
    }
}

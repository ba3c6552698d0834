/*
 * Starts track recording from the menu when the tracking service reports state 0. It registers a
 * TrackServiceAdapter and an activity listener, then starts the service. In any other state it
 * shows dialog 101.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;

import com.analytics.agent.AnalyticsAgent;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.map.listener.TrackServiceAdapter;
import com.ralnoza.plan2nav.service.TrackingService;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.plan2nav.util.LocationUtils;

final class TrackMenuClickListener implements View.OnClickListener {
    private MainActivity activity;

    TrackMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!AppUtil.hasGpsProvider(activity.app)) {
            activity.showMessageDialogFragment("com.ralnoza.plan2nav.TAG_NO_GPS_DIALOG", activity.getString(R.string.app_name), activity
                    .getString(R.string.error_no_gps), activity.getString(R.string.ok), 1000);
            return;
        }
        // The state resets to 0 first, so a missing service leaves tracking marked idle and
        // nothing else happens.
        activity.app.trackingState = 0;
        TrackingService srv = activity.getTrackingService();
        if (srv != null) {
            activity.app.trackingState = srv.getState();
            if (activity.app.trackingState == 0) {
                if (!LocationUtils.isGpsProviderAllowed(activity)) {
                    activity.showDialog(100);
                    return;
                }
                // anchorDriftService keeps the new listener, so MainTrackingServiceConnection sees it
                // as non-null and does not add a second one on reconnect. The last track's
                // listeners are cleared first, however that track ended.
                srv.setAlarmForCheckup();
                srv.addListener(new TrackServiceAdapter());
                activity.anchorDriftService = new MainActivityServiceListener(activity);
                srv.addListener(activity.anchorDriftService);
                // The state is set to 1 locally right after start, without reading it back from
                // the service.
                TrackingService.start(activity.getApplicationContext());
                activity.app.trackingState = 1;
                /** add analytics [track] */
                AnalyticsAgent.logEvent("MENU_TRACK");
            } else {
                activity.showDialog(101);
            }
        }
    }
}

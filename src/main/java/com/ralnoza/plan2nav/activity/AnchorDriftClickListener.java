/*
 * Toggles anchor-drift monitoring from the main menu. It asks the anchor drift service whether
 * monitoring is idle. If idle, it registers the activity as a listener, starts GPS if needed and
 * starts the service. Otherwise it stops the anchor, drops all listeners and hides the speed and
 * course labels.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;

import com.analytics.agent.AnalyticsAgent;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.service.AnchorDriftListener;
import com.ralnoza.plan2nav.service.AnchorDriftService;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.plan2nav.util.LocationUtils;

final class AnchorDriftClickListener implements View.OnClickListener {
    private MainActivity activity;

    AnchorDriftClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Without a GPS provider the click only shows the message dialog, and anchorDriftState is
        // left untouched.
        if (!AppUtil.hasGpsProvider(activity.app)) {
            activity.showMessageDialogFragment("com.ralnoza.plan2nav.TAG_NO_GPS_DIALOG", activity.getString(R.string.app_name), activity
                    .getString(R.string.error_no_gps), activity.getString(R.string.ok), 1000);
            return;
        }
        // The state is reset before the service is read, so a missing service leaves it at 0 with
        // no other change.
        activity.anchorDriftState = 0;
        AnchorDriftService adService = activity.getAnchorDriftService();
        if (adService != null) {
            adService.addListener((AnchorDriftListener) activity);
            // The service's answer decides the branch: 0 starts monitoring, and any other value
            // stops it.
            activity.anchorDriftState = adService.setAlarmForCheckup();
            if (activity.anchorDriftState == 0) {
                /** add analytics [anchor drift] */
                AnalyticsAgent.logEvent("MENU_ANCHOR_DRIFT");
                activity.menuImg10.setImageResource(R.drawable.ic_anchor_on);
                // The icon has already been switched on, so a refused location permission switches
                // it back before returning.
                if (!LocationUtils.isGpsProviderAllowed(activity)) {
                    activity.showDialog(100);
                    activity.menuImg10.setImageResource(R.drawable.ic_anchor_off);
                    return;
                }
                // Starts GPS only when the GPS mode is off, so an active GPS mode keeps its own
                // sensor setup.
                if (activity.gpsState == 0) {
                    activity.startGpsSensors();
                }
                AnchorDriftService.start(activity.getApplicationContext());
                activity.anchorDriftState = 1;
                return;
            }
            adService.stopAnchor();
            adService.clearListeners();
            activity.menuImg10.setImageResource(R.drawable.ic_anchor_off);
            activity.anchorDriftState = 0;
            activity.updateGpsState();
            activity.sogText.setVisibility(View.GONE);
            activity.cogText.setVisibility(View.GONE);
            activity.sogTitle.setVisibility(View.GONE);
            activity.cogTitle.setVisibility(View.GONE);
        }
    }
}

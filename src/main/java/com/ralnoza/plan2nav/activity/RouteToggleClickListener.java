/*
 * Toggles route mode. While routeMode is set, the click hides the overlay and stops map click
 * detection. Otherwise it enables click detection and resets the button labels. If routes already
 * exist, it shows dialog 9004 and leaves routeMode unset. With no routes, it starts a new route
 * with id 0 and a zero distance.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;

import com.analytics.agent.AnalyticsAgent;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.UnitFormatUtil;
import com.ralnoza.swig.routecontroller.JRouteInfoVector;

final class RouteToggleClickListener implements View.OnClickListener {
    private MainActivity activity;

    RouteToggleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // routeMode is static, so it is shared across every activity instance.
        if (MainActivity.routeMode) {
            activity.hideRouteOverlay();
            activity.app.getRouteController().setClickDetection(false);
        } else {
            activity.app.getRouteController().setClickDetection(true);
            activity.routeClearButton.setText(activity.getString(R.string.clear));
            activity.routeClearLastButton.setText(activity.getString(R.string.clear_last_point));
            JRouteInfoVector routeInfos = new JRouteInfoVector();
            activity.routeController.getRouteInfoList(routeInfos);
            activity.resetNavigationState();
            // Click detection stays on when dialog 9004 is shown, even though route mode has not
            // been entered yet.
            if (routeInfos.size() > 0) {
                activity.showDialog(9004);
            } else {
                MainActivity.routeMode = true;
                activity.menuImg8.setImageResource(R.drawable.ic_route_on);
                activity.routeOverlayLayout.setVisibility(View.VISIBLE);
                /** add analytics [routes] */
                AnalyticsAgent.logEvent("MENU_ROUTE");
                activity.routeOverlayLayout.setVisibility(View.VISIBLE);
                // A fresh route starts with id 0, no current point and 0 metres, formatted as 0
                // after the division by 1000.
                activity.routeId = 0;
                activity.routeCurrentPoint = 0;
                activity.routeDistance = 0.0d;
                activity.routeTextValue.setText(activity.getString(R.string.distance_x, UnitFormatUtil.formatDistance(
                        activity.getApplicationContext(), activity.routeDistance / 1000.0d)));
            }
        }
        activity.refreshGoogleCartography();
    }
}

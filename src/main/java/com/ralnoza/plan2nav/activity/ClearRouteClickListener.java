/*
 * Leaves route editing: hides the route overlay, turns off map click detection for new points and
 * redraws the map.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;

final class ClearRouteClickListener implements View.OnClickListener {
    private MainActivity activity;

    ClearRouteClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.hideRouteOverlay();
        activity.app.getRouteController().setClickDetection(false);
        activity.refreshGoogleCartography();
    }
}

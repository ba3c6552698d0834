/*
 * Click handler that opens the route info screen through the fragment navigator and passes the
 * route index fixed at construction as an int extra.
 */
package com.ralnoza.plan2nav.activity;

import android.os.Bundle;
import android.view.View;

final class RouteInfoClickListener implements View.OnClickListener {
    private MainActivity activity;
    private int routeIndex;

    RouteInfoClickListener(MainActivity activity, int routeIndex) {
        this.activity = activity;
        this.routeIndex = routeIndex;
    }

    @Override
    public final void onClick(View v) {
        Bundle extras = new Bundle();
        extras.putInt("com.ralnoza.plan2nav.EXTRA_ROUTE_INFO", this.routeIndex);
        this.activity.fragmentNavigator.openWithExtras(this.activity, 12, 18, extras);
    }
}

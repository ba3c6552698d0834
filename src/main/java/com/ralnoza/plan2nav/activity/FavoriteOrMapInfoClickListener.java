/*
 * Click handler that opens a detail screen for a tapped map item through the activity's fragment
 * navigator. A FavoritePoint is packed into the Bundle under the favorite key, and any other
 * GeoPosition goes under the map info key.
 */
package com.ralnoza.plan2nav.activity;

import android.os.Bundle;
import android.view.View;

import com.ralnoza.plan2nav.model.FavoritePoint;
import com.ralnoza.plan2nav.model.GeoPosition;

final class FavoriteOrMapInfoClickListener implements View.OnClickListener {
    private MainActivity activity;
    private GeoPosition item;

    FavoriteOrMapInfoClickListener(MainActivity activity, GeoPosition item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        Bundle extras = new Bundle();
        if (this.item instanceof FavoritePoint) {
            extras.putSerializable("com.ralnoza.plan2nav.EXTRA_FAVORITE", this.item);
        } else {
            extras.putSerializable("com.ralnoza.plan2nav.EXTRA_MAPINFO", this.item);
        }
        this.activity.fragmentNavigator.openWithExtras(this.activity, 2, 15, extras);
    }
}

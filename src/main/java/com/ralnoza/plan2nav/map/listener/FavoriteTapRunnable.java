/*
 * Task posted to the UI handler by MapInfoTapListener when a tap hits a favorite; it gives the
 * callback that favorite wrapped as a FavoritePoint.
 */
package com.ralnoza.plan2nav.map.listener;

import com.ralnoza.plan2nav.model.FavoritePoint;
import com.ralnoza.swig.favoritecontroller.Favorite;

final class FavoriteTapRunnable implements Runnable {

    private Favorite favorite;
    private MapInfoTapListener outer;

    FavoriteTapRunnable(MapInfoTapListener outer, Favorite favorite) {
        this.outer = outer;
        this.favorite = favorite;
    }

    @Override
    public void run() {
        if (outer.callback != null) {
            // FavoritePoint adapts the native Favorite to the GeoPosition type that onPoiClicked
            // takes.
            outer.callback.onPoiClicked(new FavoritePoint(favorite));
        }
    }
}

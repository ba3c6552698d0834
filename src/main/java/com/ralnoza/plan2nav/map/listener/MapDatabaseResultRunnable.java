/*
 * Task posted by MapDatabaseQueryListener that delivers the finished query's position to the
 * listener's callback as a clicked POI.
 */
package com.ralnoza.plan2nav.map.listener;

import com.ralnoza.plan2nav.model.IndexedPosition;

final class MapDatabaseResultRunnable implements Runnable {

    private IndexedPosition point;
    private MapDatabaseQueryListener outer;

    MapDatabaseResultRunnable(MapDatabaseQueryListener outer, IndexedPosition point) {
        this.outer = outer;
        this.point = point;
    }

    @Override
    public void run() {
        // A null callback turns the result into a no-op.
        if (this.outer.callback != null) {
            this.outer.callback.onPoiClicked(this.point);
        }
    }
}

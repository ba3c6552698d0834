/*
 * Task posted by MapInfoTapListener when a tap hits a route line; it reports the route, its
 * location order and the tapped coordinates.
 */
package com.ralnoza.plan2nav.map.listener;

import com.ralnoza.swig.routecontroller.Tuple2D;

final class RouteLineTapRunnable implements Runnable {

    private Tuple2D clickedPin;
    private Tuple2D clickedLineCoords;
    private MapInfoTapListener outer;

    RouteLineTapRunnable(MapInfoTapListener outer, Tuple2D pin, Tuple2D lineCoords) {
        this.outer = outer;
        this.clickedPin = pin;
        this.clickedLineCoords = lineCoords;
    }

    @Override
    public void run() {
        if (outer.callback != null) {
            // Route id and order are stored as doubles and cut to int, so 3.0 becomes 3; the
            // coordinates go through as latitude, longitude.
            outer.callback.onRouteLineClicked((int) this.clickedPin.getFirst(), (int) this.clickedPin.getSecond(),
                    this.clickedLineCoords.getFirst(), this.clickedLineCoords.getSecond());
        }
    }
}

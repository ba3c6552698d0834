/*
 * Task posted by MapInfoTapListener when a tap hits a route pin; it reports the route id and its
 * location order.
 */
package com.ralnoza.plan2nav.map.listener;

import com.ralnoza.swig.routecontroller.Tuple2D;

final class RouteTapRunnable implements Runnable {

    private Tuple2D clickedPin;
    private MapInfoTapListener outer;

    RouteTapRunnable(MapInfoTapListener outer, Tuple2D pin) {
        this.outer = outer;
        this.clickedPin = pin;
    }

    @Override
    public void run() {
        if (outer.callback != null) {
            // Both values are doubles in Tuple2D, cut to int here.
            outer.callback.onRouteClicked((int) this.clickedPin.getFirst(), (int) this.clickedPin.getSecond());
        }
    }
}

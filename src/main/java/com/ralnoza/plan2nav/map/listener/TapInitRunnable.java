/*
 * Runs on a background thread for taps that hit nothing. It releases the info controller, takes a
 * fresh one and adds a new MapDatabaseQueryListener before initialize, so the query's Started and
 * Ended events reach that listener. The query point is outer.tapPoint as read at run time.
 */
package com.ralnoza.plan2nav.map.listener;

import com.ralnoza.swig.databasecontroller.InfoControllerInterface;
import com.ralnoza.swig.gesturemanageradapter.TapEvent;

final class TapInitRunnable implements Runnable {

    private TapEvent event;
    private MapInfoTapListener outer;

    TapInitRunnable(MapInfoTapListener outer, TapEvent event) {
        this.outer = outer;
        this.event = event;
    }

    @Override
    public void run() {
        outer.app.releaseInfoController();
        InfoControllerInterface controller = outer.app.getInfoController();
        controller.addListener(new MapDatabaseQueryListener(outer.handler, outer.app, outer.callback));
        controller.initialize(outer.infoKey, outer.tapPoint);
        outer.log.d("onTapRecognized: init called for " + this.event.getX() + " x " + this.event.getY());
    }
}

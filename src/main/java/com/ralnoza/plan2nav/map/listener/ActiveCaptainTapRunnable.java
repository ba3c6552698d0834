/*
 * Task posted to the UI handler by MapInfoTapListener when a tap hits an ActiveCaptain marker; it
 * passes that marker to the listener's callback.
 */
package com.ralnoza.plan2nav.map.listener;

import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainMarker;

final class ActiveCaptainTapRunnable implements Runnable {

    private ActiveCaptainMarker marker;
    private MapInfoTapListener outer;

    ActiveCaptainTapRunnable(MapInfoTapListener outer, ActiveCaptainMarker marker) {
        this.outer = outer;
        this.marker = marker;
    }

    @Override
    public void run() {
        // The callback is read when the task runs, not when it is posted.
        if (outer.callback != null) {
            outer.callback.onActiveCaptainClicked(this.marker);
        }
    }
}

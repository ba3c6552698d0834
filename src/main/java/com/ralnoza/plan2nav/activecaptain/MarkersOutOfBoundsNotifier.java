/*
 * MarkersRequest posts this to the main looper when the visible bounds are too large. It reports a
 * failure as ActiveCaptainMarkers code 4.
 */
package com.ralnoza.plan2nav.activecaptain;

import com.ralnoza.plan2nav.model.ActiveCaptainMarkers;

final class MarkersOutOfBoundsNotifier implements Runnable {

    private MarkersListener listener;

    MarkersOutOfBoundsNotifier(MarkersRequest requester, MarkersListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onActiveCaptainMarkersFetchFailed(new ActiveCaptainMarkers(4));
    }
}

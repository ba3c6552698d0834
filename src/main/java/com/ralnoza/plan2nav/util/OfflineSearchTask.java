/*
 * Background body of an offline search. It queries the controller for markers matching the owner's
 * text, turns each one into a details object through ActiveCaptainHelper, and posts the collected
 * markers to the owner's main-thread handler.
 */
package com.ralnoza.plan2nav.util;

import com.ralnoza.plan2nav.model.ActiveCaptainMarkers;
import com.ralnoza.swig.activecaptaincontroller.JActiveCaptainVector;

final class OfflineSearchTask implements Runnable {
    final OfflineSearchManager owner;

    OfflineSearchTask(final OfflineSearchManager target) {
        this.owner = target;
    }

    @Override
    public final void run() {
        // Lowers both the Java and the Linux thread priority so the search competes less with the
        // UI thread.
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        final JActiveCaptainVector vec = new JActiveCaptainVector();
        // searchMarkers fills vec in place. An empty vec still yields an empty marker set, which
        // is delivered.
        owner.controller.searchMarkers(vec, owner.searchText);

        final ActiveCaptainMarkers markers = new ActiveCaptainMarkers();
        for (int loop = 0; loop < vec.size(); loop++) {
            markers.addMarker(ActiveCaptainHelper.createDetailsFromMarker(vec.get(loop)));
        }

        // deliver the results on the main thread
        owner.handler.post(new SearchResultDelivery(this, markers));
    }
}

/*
 * Main-thread step of an offline search. It passes the collected markers to whichever listener the
 * owning manager holds when it runs.
 */
package com.ralnoza.plan2nav.util;

import com.ralnoza.plan2nav.model.ActiveCaptainMarkers;

final class SearchResultDelivery implements Runnable {
    private OfflineSearchTask task;
    private ActiveCaptainMarkers results;

    SearchResultDelivery(final OfflineSearchTask target, final ActiveCaptainMarkers results) {
        this.task = target;
        this.results = results;
    }

    @Override
    public final void run() {
        // With no listener set, the results are dropped without notice.
        if (task.owner.listener != null) {
            task.owner.listener.onActiveCaptainOfflineSearchDone(results);
        }
    }
}

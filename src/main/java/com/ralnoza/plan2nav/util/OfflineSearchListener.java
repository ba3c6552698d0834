package com.ralnoza.plan2nav.util;

import com.ralnoza.plan2nav.model.ActiveCaptainMarkers;

/**
 * Implemented by the code that consumes offline search results. Called on the main thread, and
 * skipped if the listener was cleared.
 */
public interface OfflineSearchListener {
    /**
     * Is called after an ActiveCaptain offline search was performed.
     *
     * @param results
     *            the search response
     */
    void onActiveCaptainOfflineSearchDone(ActiveCaptainMarkers results);
}

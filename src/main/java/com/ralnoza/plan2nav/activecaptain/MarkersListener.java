/*
 * Receives MarkersRequest's outcome on the main thread; failures include out-of-bounds views and
 * connection errors.
 */
package com.ralnoza.plan2nav.activecaptain;

import com.ralnoza.plan2nav.model.ActiveCaptainMarkers;

public interface MarkersListener {

    void onActiveCaptainMarkersFetched(ActiveCaptainMarkers response);

    void onActiveCaptainMarkersFetchFailed(ActiveCaptainMarkers response);
}

/*
 * Receives ActiveCaptainDetailsRequest's outcome on the main thread: parsed details, or a failure
 * response.
 */
package com.ralnoza.plan2nav.activecaptain;

import com.ralnoza.plan2nav.model.SearchResponse;

public interface DetailsListener {

    void onActiveCaptainDetailsFetched(SearchResponse response);

    void onActiveCaptainDetailsFetchFailed(SearchResponse response);
}

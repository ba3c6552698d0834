/*
 * Receives ReviewsRequest's outcome on the main thread: parsed reviews, or a ReviewsResponse
 * describing the failure.
 */
package com.ralnoza.plan2nav.activecaptain;

import com.ralnoza.plan2nav.model.ReviewsResponse;

public interface ReviewsListener {

    void onActiveCaptainMarkerReviewsFetched(ReviewsResponse response);

    void onActiveCaptainMarkerReviewsFetchFailed(ReviewsResponse response);
}

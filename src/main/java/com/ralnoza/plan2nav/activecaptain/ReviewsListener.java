package com.ralnoza.plan2nav.activecaptain;

import com.ralnoza.plan2nav.model.SearchResponse2;

public interface ReviewsListener {

    void onActiveCaptainMarkerReviewsFetched(SearchResponse2 response);

    void onActiveCaptainMarkerReviewsFetchFailed(SearchResponse2 response);
}

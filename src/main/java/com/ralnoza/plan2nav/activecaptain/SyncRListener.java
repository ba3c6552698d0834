/*
 * Receives parsed marker reviews from a syncR request, or a failure signal.
 */
package com.ralnoza.plan2nav.activecaptain;

import com.ralnoza.plan2nav.model.ReviewsResponse;

public interface SyncRListener {
    void onSyncRFetched(ReviewsResponse response);
    void onSyncRFailed();
}

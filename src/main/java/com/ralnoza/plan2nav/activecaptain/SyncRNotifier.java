/*
 * Runnable that delivers a syncR HTTP response to the owning SyncRRequest's listener, read from
 * the owner when it runs.
 */
package com.ralnoza.plan2nav.activecaptain;

import com.ralnoza.plan2nav.model.HttpResponse2;
import com.ralnoza.plan2nav.model.ReviewsResponse;

final class SyncRNotifier implements Runnable {
    private SyncRRequest owner;
    private HttpResponse2 response;

    SyncRNotifier(SyncRRequest owner, HttpResponse2 response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        // Success needs no transport error, a ReviewsResponse result, and isFailure() false; every
        // other case, including a parse that flagged failure, calls onSyncRFailed.
        if ((owner.listener != null) && (response.getError() == null) && (response.getResult() != null) && (response.getResult() instanceof ReviewsResponse) && (!((ReviewsResponse) response.getResult()).isFailure())) {
            owner.listener.onSyncRFetched((ReviewsResponse) response.getResult());
        } else if (owner.listener != null) {
            owner.listener.onSyncRFailed();
        }
    }
}

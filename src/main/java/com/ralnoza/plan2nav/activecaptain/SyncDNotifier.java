/*
 * Runnable that delivers a syncD HTTP response to the owning SyncDRequest's listener, read from
 * the owner when it runs.
 */
package com.ralnoza.plan2nav.activecaptain;

import com.ralnoza.plan2nav.model.HttpResponse2;
import com.ralnoza.plan2nav.model.PoiListResponse;

final class SyncDNotifier implements Runnable {
    private SyncDRequest owner;
    private HttpResponse2 response;

    SyncDNotifier(SyncDRequest owner, HttpResponse2 response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        // Success needs no transport error, a PoiListResponse result, and isFailure() false; every
        // other case, including a parse that flagged failure, calls onSyncDFailed.
        if ((owner.listener != null) && (response.getError() == null) && (response.getResult() != null) && (response.getResult() instanceof PoiListResponse) && (!((PoiListResponse) response.getResult()).isFailure())) {
            owner.listener.onSyncDFetched((PoiListResponse) response.getResult());
        } else if (owner.listener != null) {
            owner.listener.onSyncDFailed();
        }
    }
}

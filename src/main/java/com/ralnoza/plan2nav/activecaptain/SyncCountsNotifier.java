/*
 * Runnable that reports a sync-counts HTTP response to its owner's listener, read from the owner
 * when it runs. It calls onSyncCountsFetched only for an error-free TransferProgress result and
 * onSyncCountsFailed in every other case.
 */
package com.ralnoza.plan2nav.activecaptain;

import com.ralnoza.plan2nav.model.HttpResponse2;
import com.ralnoza.plan2nav.model.TransferProgress;

final class SyncCountsNotifier implements Runnable {
    private SyncCountsRequest owner;
    private HttpResponse2 response;

    SyncCountsNotifier(SyncCountsRequest owner, HttpResponse2 response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        if ((owner.listener != null) && (response.getError() == null)
                && (response.getResult() != null) && (response.getResult() instanceof TransferProgress)) {
            owner.listener.onSyncCountsFetched((TransferProgress) response.getResult());
        } else if ((owner.listener != null) && (response.getResult() != null) && (response.getResult() instanceof TransferProgress)) {
            // A TransferProgress result that came with an error is reported as a plain failure;
            // the result itself is not passed on.
            owner.listener.onSyncCountsFailed();
        } else if (owner.listener != null) {
            new TransferProgress();
            owner.listener.onSyncCountsFailed();
        }
    }
}

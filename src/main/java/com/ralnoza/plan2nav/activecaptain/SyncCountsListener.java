/*
 * Receives transfer progress counts on success, or a bare failure signal.
 */
package com.ralnoza.plan2nav.activecaptain;

import com.ralnoza.plan2nav.model.TransferProgress;

public interface SyncCountsListener {
    void onSyncCountsFetched(TransferProgress response);
    void onSyncCountsFailed();
}

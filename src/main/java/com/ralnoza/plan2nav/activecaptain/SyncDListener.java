/*
 * Receives the parsed point-of-interest list from a syncD request, or a failure signal.
 */
package com.ralnoza.plan2nav.activecaptain;

import com.ralnoza.plan2nav.model.PoiListResponse;

public interface SyncDListener {
    void onSyncDFetched(PoiListResponse response);
    void onSyncDFailed();
}

package com.ralnoza.plan2nav.activecaptain;

import com.ralnoza.plan2nav.model.SearchResponse2;

public interface SyncRListener {
    void onSyncRFetched(SearchResponse2 response);
    void onSyncRFailed();
}

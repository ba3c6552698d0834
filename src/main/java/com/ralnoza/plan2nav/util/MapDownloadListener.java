/*
 * Receives MapDownloader results on the main thread: either a ready map file or a numeric status.
 */
package com.ralnoza.plan2nav.util;

import com.ralnoza.plan2nav.model.DownloadRequest;

public interface MapDownloadListener {
    void onMapReady(DownloadRequest download);
    void onMapStatus(DownloadRequest download, int status);
}

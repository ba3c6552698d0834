/*
 * Callback pair that reports whether a download request succeeded or failed, passing the request
 * back.
 */
package com.ralnoza.plan2nav.activecaptain;

import com.ralnoza.plan2nav.model.DownloadRequest;

public interface DownloadListener {
    void onDownloadSucceeded(DownloadRequest downloadRequest);
    void onDownloadFailed(DownloadRequest downloadRequest);
}

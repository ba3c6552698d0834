/*
 * Delivers a numeric download status to the MapDownloader listener on the handler thread.
 * DownloadResultHandler posts 1 on failure and MapDownloadTask posts 2 when offline; a null
 * listener drops the status.
 */
package com.ralnoza.plan2nav.util;

import com.ralnoza.plan2nav.model.DownloadRequest;

final class MapStatusNotifier implements Runnable {

    private MapDownloader owner;
    private DownloadRequest mapFile;
    private int status;

    MapStatusNotifier(MapDownloader owner, DownloadRequest mapFile, int status) {
        this.owner = owner;
        this.mapFile = mapFile;
        this.status = status;
    }

    @Override
    public final void run() {
        if (owner.listener != null) {
            owner.listener.onMapStatus(mapFile, status);
        }
    }
}

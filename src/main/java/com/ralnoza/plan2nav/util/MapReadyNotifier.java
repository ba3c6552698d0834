/*
 * Delivers a finished map file to the MapDownloader listener on the handler thread, reading the
 * listener at run time and doing nothing if it is null.
 */
package com.ralnoza.plan2nav.util;

import com.ralnoza.plan2nav.model.DownloadRequest;

final class MapReadyNotifier implements Runnable {

    private MapDownloader owner;
    private DownloadRequest mapFile;

    MapReadyNotifier(MapDownloader owner, DownloadRequest mapFile) {
        this.owner = owner;
        this.mapFile = mapFile;
    }

    @Override
    public final void run() {
        if (owner.listener != null) {
            owner.listener.onMapReady(mapFile);
        }
    }
}

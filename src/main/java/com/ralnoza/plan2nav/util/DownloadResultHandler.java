/*
 * Receives the outcome of a map download started by MapDownloadTask and forwards it to the
 * MapDownloader listener on the handler's thread, decrypting the file first on success.
 */
package com.ralnoza.plan2nav.util;

import com.ralnoza.plan2nav.model.DownloadRequest;
import com.ralnoza.plan2nav.activecaptain.DownloadListener;

final class DownloadResultHandler implements DownloadListener {

    MapDownloadTask task;

    DownloadResultHandler(MapDownloadTask task) {
        this.task = task;
    }

    @Override
    public final void onDownloadSucceeded(DownloadRequest mapFile) {
        // On success decryptFile strips .MZD from the save path, so prepareFile and the ready
        // notification then see the decrypted file.
        task.owner.decryptFile(mapFile);

        if (task.decryptAfterDownload) {
            MapDownloader.prepareFile(mapFile);
        }

        task.owner.handler.post(new MapReadyNotifier(task.owner, mapFile));
    }

    @Override
    public final void onDownloadFailed(DownloadRequest mapFile) {
        // Status 1 is what a failed download posts; MapDownloadTask posts 2 when offline.
        task.owner.handler.post(new MapStatusNotifier(task.owner, mapFile, 1));
    }
}

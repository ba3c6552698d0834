/*
 * Runs on the thread that MapDownloader starts and decides how one map file is obtained. It reuses
 * an already decrypted local copy, reports status 2 when offline, or downloads the file with
 * DownloadRequester and hands completion to DownloadResultHandler. Results reach the listener as
 * notifier runnables posted to the owner's main-thread handler.
 */
package com.ralnoza.plan2nav.util;

import android.content.Context;

import com.ralnoza.plan2nav.AppConstants;
import com.ralnoza.plan2nav.model.DownloadRequest;
import com.ralnoza.plan2nav.activecaptain.DownloadRequester;

import java.io.File;

final class MapDownloadTask implements Runnable {

    final MapDownloader owner;

    private String relativePath;
    private Context context;
    final boolean decryptAfterDownload;

    MapDownloadTask(MapDownloader parent, String relativePath, Context ctx, boolean decryptAfterDownload) {
        owner = parent;
        this.relativePath = relativePath;
        context = ctx;
        this.decryptAfterDownload = decryptAfterDownload;
    }

    @Override
    public final void run() {
        // The same slash-stripped path forms both the remote address suffix and the file location
        // under the multimedia directory.
        String mapUrl = "http://tiles.example/" + MapDownloader.stripLeadingSlash(relativePath);
        String localFile = MapDownloader.stripLeadingSlash(relativePath);
        String imagePath = AppConstants.multimediaDir + File.separator + localFile;

        DownloadRequest mapFile = new DownloadRequest(mapUrl, imagePath);
        // The check looks for the name without .MZD, which is the name decryptFile writes, so a
        // file decrypted earlier skips the download; e.g. a.png.MZD is looked for as a.png.
        File file = new File(mapFile.getSavePath().replace(".MZD",""));
        if (AppUtil.fileExists(file)) {
            // the decrypted file already exists locally
            mapFile.setSavePath(mapFile.getSavePath().replace(".MZD", ""));
            if (decryptAfterDownload) {
                MapDownloader.prepareFile(mapFile);
            }
            owner.handler.post(new MapReadyNotifier(owner, mapFile));
            return;
        }

        if (!AppUtil.isNetworkConnected(context)) {
            owner.handler.post(new MapStatusNotifier(owner, mapFile, 2));
            return;
        }

        // now let's download the file.
        // we'll decrypt it after the download is done.
        new DownloadRequester(context).download(mapFile, new DownloadResultHandler(this));
    }
}

/*
 * Downloads a file from the server asynchronously and writes it to the save path of a download
 * request, then reports the outcome to one listener. download stores the listener, builds an HTTP
 * request from the server URL and attaches the download request as its callback. onPostResponse
 * writes the body to disk or closes the stream. onResponse chooses the listener callback from the
 * recorded error and result. The single listener field is replaced on every download call.
 */
package com.ralnoza.plan2nav.activecaptain;

import android.content.Context;
import android.os.Handler;

import com.ralnoza.plan2nav.model.HttpRequest;
import com.ralnoza.plan2nav.model.HttpResponse2;
import com.ralnoza.plan2nav.http.HttpRequester;
import com.ralnoza.plan2nav.util.AppUtil;

import java.io.Closeable;
import java.io.File;
import java.net.URI;

/**
 * Downloads a file from the server to the save path of the download request.
 */
public final class DownloadRequester extends HttpRequester {
    /**
     * Overwritten by each download call, so a later call changes the listener that responses from
     * earlier calls report to.
     */
    private DownloadListener listener;

    public DownloadRequester(Context context) {
        super(context);
    }

    @Override
    protected final void onResponse(HttpResponse2 response) {
        // Success needs no recorded error and a DownloadRequest result; any other case with a
        // listener goes to onDownloadFailed with that same result, which may be null.
        if (response.getError() == null && listener != null && response.getResult() != null && response.getResult() instanceof com.ralnoza.plan2nav.model.DownloadRequest) {
            listener.onDownloadSucceeded((com.ralnoza.plan2nav.model.DownloadRequest)response.getResult());
        } else if (listener != null) {
            listener.onDownloadFailed((com.ralnoza.plan2nav.model.DownloadRequest)response.getResult());
        }
    }

    @Override
    protected final void onPostResponse(HttpResponse2 response, Handler responseDeliverer) {
        // Only a 2xx status with no error and a body stream is written to disk; for example, a 404
        // with a stream skips to the branch that closes the stream.
        if (response.getError() == null && response.getStatusCode() >= 200 && response.getStatusCode() < 300 && response.getStream() != null) {
            //success, store the output in the file at the save path
            try {
                com.ralnoza.plan2nav.model.DownloadRequest downloadRequest = (com.ralnoza.plan2nav.model.DownloadRequest)response.getResult();

                //make sure the folder is created
                File folder = new File(downloadRequest.getSavePath().substring(0, downloadRequest.getSavePath().lastIndexOf("/")));
                if (!AppUtil.createDirectory(folder)) {
                    response.setError(new Exception("Cannot create folder"));
                }

                //run the download
                downloadFile(response.getStream(), new File(downloadRequest.getSavePath()), null);
            } catch (Exception e) {
                // Any exception while preparing or writing becomes the response error, which
                // onResponse turns into onDownloadFailed.
                response.setError(e);
            }
        } else if (response.getStream() != null) {
            // An unused stream is closed without throwing so the connection is released.
            AppUtil.closeQuietly((Closeable) response.getStream());
        }
    }

    public final void download(com.ralnoza.plan2nav.model.DownloadRequest request, DownloadListener listener) {
        this.listener = listener;

        //setup the request
        URI uri = URI.create(request.getServerUrl());
        HttpRequest httpRequest = new HttpRequest(uri, 3, 3000, 3000);

        // The response handlers read a DownloadRequest back from getResult(), so the request
        // attached here must be that type.
        httpRequest.setCallback(request);

        //submit async request
        executeAsync(httpRequest);
    }
}

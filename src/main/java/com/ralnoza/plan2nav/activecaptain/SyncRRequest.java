/*
 * Posts a syncR command to the server using the stored user token, parses the reply into a
 * ReviewsResponse and hands it to a listener. requestSyncR stores the listener and submits the
 * asynchronous POST. onPostResponse parses the stream or closes it. onResponse then starts a
 * SyncRNotifier thread, which picks the listener callback. The listener field is shared with the
 * notifier and is replaced on each call.
 */
package com.ralnoza.plan2nav.activecaptain;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ralnoza.plan2nav.model.HttpRequest;
import com.ralnoza.plan2nav.model.HttpResponse2;
import com.ralnoza.plan2nav.model.ReviewsResponse;
import com.ralnoza.plan2nav.http.HttpRequester;
import com.ralnoza.plan2nav.parser.ActiveCaptainResponseParser;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;

import java.io.Closeable;
import java.net.URI;

public final class SyncRRequest extends HttpRequester {
    /**
     * Package-private so SyncRNotifier can read it; it stays null until requestSyncR runs with a
     * token present.
     */
    SyncRListener listener;

    public SyncRRequest(Context context) {
        super(context);
    }

    @Override
    protected final void onResponse(HttpResponse2 response) {
        // Listener callbacks run on a freshly started thread, not on the thread that delivered the
        // response.
        new Thread(new SyncRNotifier(this, response))
                .start();
    }

    @Override
    protected final void onPostResponse(HttpResponse2 response, Handler responseDeliverer) {
        super.onPostResponse(response, responseDeliverer);
        // Only a response that isSuccessful accepts is parsed; its stream goes straight to the
        // marker review parser.
        if (isSuccessful(response)) {
            response.setResult((ReviewsResponse) ActiveCaptainResponseParser.parseMarkerReviews(response.getStream()));
        } else if (response.getStream() != null) {
            // Otherwise any open stream is closed quietly so the connection is released.
            AppUtil.closeQuietly((Closeable) response.getStream());
        }
    }

    public final void requestSyncR(String date, String poid, String recid, SyncRListener listener) {
        // Without a stored token nothing is sent and the listener is never called.
        if (!TextUtils.isEmpty(SharedPrefsHelper.getActiveCaptainToken(context))) {
            this.listener = listener;
            URI uri = URI.create(String.format("%s", "http://activecaptain.com/CMAP/v2015_1.php?"));
            HttpRequest request = new HttpRequest(uri, 3, 3000, 2);
            request.setMethod("POST");

            // Form fields map date to time, poid to rec and recid to count, with the token last as
            // uc. For example, "c=syncR&time=T&rec=P&count=C&uc=K" is logged only up to
            // "&count=C".
            String data = "c=syncR&time=" + date + "&rec=" + poid + "&count=" + recid + "&uc=" + SharedPrefsHelper.getActiveCaptainToken(context);

            // the user code is left out of the log
            log.d("ActiveCaptainSyncCountsRequest. uri:" + uri.toString() + " data:" + data.substring(0, data.lastIndexOf("&uc=")));
            request.setBody(data);
            executeAsync(request);
        }
    }
}

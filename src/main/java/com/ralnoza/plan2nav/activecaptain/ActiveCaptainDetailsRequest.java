/*
 * Fetches the details of one ActiveCaptain marker by POSTing to the ActiveCaptain endpoint and
 * reports the outcome to a DetailsListener. fetchDetails stores the listener and queues the
 * request on a background thread. onPostResponse then runs on that thread and turns a 2xx body
 * into a SearchResponse. onResponse runs later on the main thread and picks the success or failure
 * callback. Every call shares the single listener field, so a newer fetchDetails redirects the
 * response of any request still running.
 */
package com.ralnoza.plan2nav.activecaptain;

import android.content.Context;
import android.os.Handler;

import com.ralnoza.plan2nav.http.HttpRequester;
import com.ralnoza.plan2nav.model.HttpRequest;
import com.ralnoza.plan2nav.model.HttpResponse2;
import com.ralnoza.plan2nav.model.SearchResponse;
import com.ralnoza.plan2nav.parser.ActiveCaptainResponseParser;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;

import java.io.Closeable;
import java.net.URI;

public final class ActiveCaptainDetailsRequest extends HttpRequester {

    private DetailsListener listener;

    public ActiveCaptainDetailsRequest(Context context) {
        super(context);
    }

    @Override
    protected final void onResponse(HttpResponse2 response) {
        // Success needs no transport error and a parsed SearchResponse that is not flagged as
        // failed. A SearchResponse with an error or a failure flag goes to the failure callback
        // unchanged.
        if (listener != null &&
                response.getError() == null &&
                response.getResult() != null &&
                response.getResult() instanceof SearchResponse &&
                !((SearchResponse) response.getResult()).isFailure()) {
            listener.onActiveCaptainDetailsFetched((SearchResponse) response.getResult());
        } else if (listener != null &&
                response.getResult() != null &&
                response.getResult() instanceof SearchResponse) {
            listener.onActiveCaptainDetailsFetchFailed((SearchResponse) response.getResult());
        } else if (listener != null) {
            // Reached when the result is not a SearchResponse, for example when onPostResponse
            // parsed no body. A SearchResponse with result code 2 is built so the listener still
            // hears of the failure.
            SearchResponse connectionError = new SearchResponse();
            connectionError.setResult(2);
            listener.onActiveCaptainDetailsFetchFailed(connectionError);
        }
    }

    @Override
    protected final void onPostResponse(HttpResponse2 response, Handler dispatchHandler) {
        super.onPostResponse(response, dispatchHandler);
        if (isSuccessful(response)) {
            // This runs on the worker thread before delivery, which keeps parsing off the main
            // thread. A stream that is not parsed is closed instead.
            response.setResult(ActiveCaptainResponseParser.parseDetails(response.getStream()));
        } else if (response.getStream() != null) {
            AppUtil.closeQuietly((Closeable) response.getStream());
        }
    }

    /**
     * Request to fetch detailed information about an ActiveCaptain marker
     *
     * @param id       the symbol's id
     * @param listener callback notified upon load
     */
    public final void fetchDetails(String id, DetailsListener listener) {
        this.listener = listener;

        URI uri = URI.create(String.format("%s", "http://activecaptain.com/CMAP/v2015_1.php?"));
        HttpRequest request = new HttpRequest(uri, 3, 3000, 3000);
        request.setMethod("POST");

        StringBuilder body = new StringBuilder();
        body.append("c=details&");
        // The id and token are appended as given, with no encoding. For example, id 123 gives
        // c=details&ID=123&uc=<token>.
        body.append("ID=").append(id).append("&");
        body.append("uc=").append(SharedPrefsHelper.getActiveCaptainToken(context));

        log.d("ActiveCaptainMarkersRequest for ID=" + id);
        request.setBody(body.toString());
        executeAsync(request);
    }

}

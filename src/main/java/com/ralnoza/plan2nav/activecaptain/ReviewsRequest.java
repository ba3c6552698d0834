/*
 * Fetches the reviews of one ActiveCaptain marker and reports them to a ReviewsListener.
 * fetchReviews stores the listener and POSTs the request on a background thread. onPostResponse
 * parses a 2xx body into a ReviewsResponse on that thread, and onResponse later picks the callback
 * on the main thread. All calls share one listener field, so the latest fetchReviews receives
 * every response still pending.
 */
package com.ralnoza.plan2nav.activecaptain;

import android.content.Context;
import android.os.Handler;

import com.ralnoza.plan2nav.http.HttpRequester;
import com.ralnoza.plan2nav.model.HttpRequest;
import com.ralnoza.plan2nav.model.HttpResponse2;
import com.ralnoza.plan2nav.model.ReviewsResponse;
import com.ralnoza.plan2nav.parser.MarkerReviewsXmlParser;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;

import java.io.Closeable;
import java.net.URI;

public final class ReviewsRequest extends HttpRequester {

    private ReviewsListener listener;

    public ReviewsRequest(Context context) {
        super(context);
    }

    @Override
    protected final void onResponse(HttpResponse2 response) {
        // Success requires no transport error and a parsed ReviewsResponse not marked as failed.
        // Any other ReviewsResponse, including one paired with an error, goes to the failure
        // callback as it is.
        if (listener != null &&
                response.getError() == null &&
                response.getResult() != null &&
                response.getResult() instanceof ReviewsResponse &&
                !((ReviewsResponse) response.getResult()).isFailure()) {
            listener.onActiveCaptainMarkerReviewsFetched((ReviewsResponse) response.getResult());
        } else if (listener != null &&
                response.getResult() != null &&
                response.getResult() instanceof ReviewsResponse) {
            listener.onActiveCaptainMarkerReviewsFetchFailed((ReviewsResponse) response.getResult());
        } else if (listener != null) {
            // Reached when no ReviewsResponse was set, for example when nothing was parsed. A
            // ReviewsResponse with result code 2 is built so the listener is still told of the
            // failure.
            ReviewsResponse connectionError = new ReviewsResponse();
            connectionError.setResult(2);
            listener.onActiveCaptainMarkerReviewsFetchFailed(connectionError);
        }
    }

    @Override
    protected final void onPostResponse(HttpResponse2 response, Handler dispatchHandler) {
        super.onPostResponse(response, dispatchHandler);
        if (isSuccessful(response)) {
            // A new parser is created for each response, so no parser state carries over between
            // requests.
            MarkerReviewsXmlParser parser = new MarkerReviewsXmlParser();
            response.setResult(parser.parse(response.getStream()));
        } else if (response.getStream() != null) {
            AppUtil.closeQuietly((Closeable) response.getStream());
        }
    }

    /**
     * Fetch reviews of a specific ActiveCaptain marker
     *
     * @param iud      the symbol's id
     * @param listener to notify about reviews load success or failure
     */
    public final void fetchReviews(String iud, ReviewsListener listener) {

        // Without a context the token cannot be read, so the call ends here. The listener is
        // neither stored nor notified.
        if (context == null) {
            return;
        }

        this.listener = listener;
        URI uri = URI.create(String.format("%s", "http://activecaptain.com/CMAP/v2015_1.php?"));
        HttpRequest request = new HttpRequest(uri, 3, 3000, 3000);
        request.setMethod("POST");

        StringBuilder body = new StringBuilder();
        body.append("c=reviews&");
        // The id is appended unencoded. For example, iud 42 yields the body
        // c=reviews&ID=42&uc=<token>.
        body.append("ID=").append(iud).append("&");
        body.append("uc=").append(SharedPrefsHelper.getActiveCaptainToken(context));

        log.d("ActiveCaptainMarkersRequest for ID=" + iud);
        request.setBody(body.toString());
        executeAsync(request);
    }

}

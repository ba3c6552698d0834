/*
 * Uploads a new ActiveCaptain review as a "newR" POST, sending only the review fields that are
 * filled in. A request is made only when a token is stored. onPostResponse decodes a successful
 * stream into the result. onResponse hands the response to a RecordNotifier on a new thread,
 * together with this request, whose listener field holds the callback set by requestNewReview.
 */
package com.ralnoza.plan2nav.activecaptain;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.ralnoza.plan2nav.http.HttpRequester;
import com.ralnoza.plan2nav.model.NewReview;
import com.ralnoza.plan2nav.model.HttpRequest;
import com.ralnoza.plan2nav.model.HttpResponse2;
import com.ralnoza.plan2nav.parser.ResponseDecoder;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;

import java.io.Closeable;
import java.net.URI;

public final class NewReviewRequest extends HttpRequester {

    RecordListener listener;

    public NewReviewRequest(Context context) {
        super(context);
    }

    /**
     * Returns the parameter with its URL-encoded value, or "" so that an empty field is left out
     * of the body. For example, ("&t=", "Nice bay") gives "&t=Nice%20bay". The value must not be
     * null, because contentEquals is called on it.
     */
    private static String appendIfNotEmpty(String param, String value) {
        if (value.contentEquals("")) {
            return "";
        }

        StringBuilder b = new StringBuilder();
        b.append(param);
        b.append(Uri.encode(value));

        return b.toString();
    }

    @Override
    protected final void onResponse(HttpResponse2 response) {
        // The listener is notified from a background thread
        new Thread(new RecordNotifier(this, response)).start();
    }

    @Override
    protected final void onPostResponse(HttpResponse2 response, Handler dispatchHandler) {
        super.onPostResponse(response, dispatchHandler);
        // On success the result is decoded from the stream. Otherwise the stream is closed here so
        // that it is not left open.
        if (isSuccessful(response)) {
            response.setResult(ResponseDecoder.decode(response.getStream()));
        } else if (response.getStream() != null) {
            AppUtil.closeQuietly((Closeable) response.getStream());
        }
    }

    /**
     * Upload the given review to ActiveCaptain
     *
     * @param review    the review's ratings and texts to upload
     * @param listener notified about success or failure
     */
    public final void requestNewReview(NewReview review, RecordListener listener) {
        // When this returns early, no request is sent, no listener is called, and the previous
        // listener stays in place.
        if (TextUtils.isEmpty(SharedPrefsHelper.getActiveCaptainToken(context))) {
            // No recording on ActiveCaptain when user is not authenticated
            return;
        }

        this.listener = listener;
        URI uri = URI.create(String.format("%s", "http://activecaptain.com/CMAP/v2015_1.php?"));
        HttpRequest request = new HttpRequest(uri, 3, 3000, 2);

        request.setMethod("POST");
        StringBuilder data = new StringBuilder();
        // The token is URL-encoded and always sent. The parameters after it follow in a fixed
        // order, and each one appears only when its value is non-empty.
        data.append("c=newR").append("&uc=").append(Uri.encode(SharedPrefsHelper.getActiveCaptainToken(context)));
        data.append(appendIfNotEmpty("&ID=", review.getMarkerId()));
        data.append(appendIfNotEmpty("&s=", review.getStars()));
        data.append(appendIfNotEmpty("&t=", review.getTitle()));
        data.append(appendIfNotEmpty("&r=", review.getReview()));
        data.append(appendIfNotEmpty("&cu=", review.getCurrent()));
        data.append(appendIfNotEmpty("&ho=", review.getHolding()));
        data.append(appendIfNotEmpty("&wi=", review.getWind()));
        data.append(appendIfNotEmpty("&wa=", review.getWake()));
        data.append(appendIfNotEmpty("&sc=", review.getScenery()));
        data.append(appendIfNotEmpty("&sh=", review.getShopping()));

        // Only the address is logged, so the body with the token stays out of the log.
        log.d("ActiveCaptainSyncCountsRequest. uri:" + uri.toString());
        request.setBody(data.toString());
        executeAsync(request);
    }


}

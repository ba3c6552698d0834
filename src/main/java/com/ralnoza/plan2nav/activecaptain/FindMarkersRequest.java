/*
 * Sends an ActiveCaptain find-markers search as a POST and reports the outcome to a
 * MarkerRecordsListener. requestMarkers stores the listener, builds the form body from the keyword
 * and the stored token, and starts the request. onPostResponse parses a successful stream into the
 * response's result, and onResponse then picks the listener callback from that result. The
 * listener is a single shared field, so a second requestMarkers call replaces the listener of the
 * first.
 */
package com.ralnoza.plan2nav.activecaptain;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.ralnoza.plan2nav.model.AddressSearchResponse;
import com.ralnoza.plan2nav.model.HttpRequest;
import com.ralnoza.plan2nav.model.HttpResponse2;
import com.ralnoza.plan2nav.model.SearchResponse;
import com.ralnoza.plan2nav.http.HttpRequester;
import com.ralnoza.plan2nav.parser.ActiveCaptainResponseParser;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;

import java.io.Closeable;
import java.net.URI;

public final class FindMarkersRequest extends HttpRequester {
    private MarkerRecordsListener listener;

    public FindMarkersRequest(Context context) {
        super(context);
    }

    @Override
    protected final void onResponse(HttpResponse2 response) {
        // Success needs all of these: a listener, no transport error, a result that is an
        // AddressSearchResponse, and a result not marked as failed.
        if ((listener != null) && (response.getError() == null) && (response.getResult() != null) && (response.getResult() instanceof AddressSearchResponse) && (!((AddressSearchResponse) response.getResult()).isFailure())) {
            listener.onActiveCaptainMarkerRecordsFetched((AddressSearchResponse) response.getResult());
        } else if ((listener != null) && (response.getResult() != null) && (response.getResult() instanceof AddressSearchResponse)) {
            listener.onActiveCaptainMarkerRecordsFailed((AddressSearchResponse) response.getResult());
        } else if (listener != null) {
            // With no usable result, a fresh response is marked failed with code 5 so that the
            // listener still gets a failure callback.
            AddressSearchResponse addressSearchResponse = new AddressSearchResponse();
            addressSearchResponse.markFailed(5);
            listener.onActiveCaptainMarkerRecordsFailed(addressSearchResponse);
        }
    }

    @Override
    protected final void onPostResponse(HttpResponse2 response, Handler responseDeliverer) {
        super.onPostResponse(response, responseDeliverer);
        // Only a successful stream is parsed into the result. Any other stream is closed here,
        // because nothing else reads it.
        if (isSuccessful(response)) {
            response.setResult(ActiveCaptainResponseParser
                    .parseFindMarkers(response.getStream()));
        } else if (response.getStream() != null) {
            AppUtil.closeQuietly((Closeable) response.getStream());
        }
    }

    public final void setListener(MarkerRecordsListener listener) {
        this.listener = listener;
    }

    public final void requestMarkers(String keyword, MarkerRecordsListener listener) {
        this.listener = listener;
        // Formatting with "%s" returns the address unchanged.
        URI uri = URI.create(String.format("%s", "http://activecaptain.com/CMAP/v2015_1.php?"));
        HttpRequest request = new HttpRequest(uri, 3, 3000, 3000);
        request.setMethod("POST");

        String data = "c=findm&t=" + Uri.encode(keyword) + "&s=0&uc=" + SharedPrefsHelper.getActiveCaptainToken(context);

        // the user code is left out of the log
        log.d("ActiveCaptainMarkersRequest for " + data.substring(0, data.lastIndexOf("&uc=")));
        request.setBody(data);
        executeAsync(request);
    }
}

package com.ralnoza.plan2nav.activecaptain;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ralnoza.plan2nav.http.HttpRequester;
import com.ralnoza.plan2nav.model.ActiveCaptainMarkers;
import com.ralnoza.plan2nav.model.Bounds;
import com.ralnoza.plan2nav.model.HttpRequest;
import com.ralnoza.plan2nav.model.HttpResponse2;
import com.ralnoza.plan2nav.parser.ActiveCaptainResponseParser;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.plan2nav.util.LocationUtils;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;
import com.ralnoza.swig.positionandrangecontroller.PositionAndRangeControllerInterface;

import java.io.Closeable;
import java.net.URI;

public final class MarkersRequest extends HttpRequester {

    private MarkersListener listener;

    public MarkersRequest(Context context) {
        super(context);
    }

    /**
     * Request the ActiveCaptain markers inside the bounds visible on screen.
     *
     * @param pac      {@link PositionAndRangeControllerInterface} used to determine the visible screen bounds
     * @param latest   previously queried screen bounds. Used to compare new bounds and abort a request
     *                 if the bounds have not changed.
     * @param listener to notify upon load success or failure
     * @return a {@link Bounds} object if the markers request was queued. {@code null} otherwise
     */
    public final Bounds requestMarkers(PositionAndRangeControllerInterface pac, Bounds latest, MarkersListener listener) {
        Bounds bounds = LocationUtils.getVisibleBounds(pac);
        if (latest != null &&
                latest.equals(bounds)) {
            log.d("doRequest old box, aborting .. " + bounds);
            bounds = null;
        } else if (bounds.isSmall()) {
            log.d("doRequest new box: " + bounds);
            double minLat = bounds.getMinLatitude();
            double maxLat = bounds.getMaxLatitude();
            double minLon = bounds.getMinLongitude();
            double maxLon = bounds.getMaxLongitude();

            log.d("doRequest params are - minX: " + minLon + ", minY: " + minLat + ", maxX: " + maxLon + ", maxY: " + maxLat);

            this.listener = listener;
            URI uri = URI.create(String.format("%s", "http://activecaptain.com/CMAP/v2015_1.php?"));
            HttpRequest request = new HttpRequest(uri, 3, 3000, 3000);
            request.setMethod("POST");

            StringBuilder body = new StringBuilder();
            body.append("c=markers&");
            body.append("minx=").append(Double.toString(minLon)).append("&");
            body.append("maxx=").append(Double.toString(maxLon)).append("&");
            body.append("miny=").append(Double.toString(minLat)).append("&");
            body.append("maxy=").append(Double.toString(maxLat)).append("&");
            body.append("m=1&a=1&l=1&h=1&");
            body.append("uc=").append(SharedPrefsHelper.getActiveCaptainToken(context));

            log.d("ActiveCaptainMarkersRequest for " + bounds);
            request.setBody(body.toString());
            executeAsync(request);
        } else {
            log.d("doRequest outside limits, aborting..." + bounds +
                    " longSide:" + bounds.getLongitudeSpan() +
                    " latSide:" + bounds.getLatitudeSpan());
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(new MarkersOutOfBoundsNotifier(this, listener));
            }
            bounds = null;
        }
        return bounds;
    }

    @Override
    protected final void onResponse(HttpResponse2 response) {
        if (listener != null &&
                response.getError() == null &&
                response.getResult() != null &&
                response.getResult() instanceof ActiveCaptainMarkers &&
                !((ActiveCaptainMarkers) response.getResult()).isFailure()) {
            listener.onActiveCaptainMarkersFetched((ActiveCaptainMarkers) response.getResult());
        } else if (listener != null &&
                response.getResult() != null &&
                response.getResult() instanceof ActiveCaptainMarkers) {
            listener.onActiveCaptainMarkersFetchFailed((ActiveCaptainMarkers) response.getResult());
        } else if (listener != null) {
            ActiveCaptainMarkers connectionError = new ActiveCaptainMarkers(response.getError() != null ? 5 : 0);
            listener.onActiveCaptainMarkersFetchFailed(connectionError);
        }
    }

    @Override
    protected final void onPostResponse(HttpResponse2 response, Handler dispatchHandler) {
        super.onPostResponse(response, dispatchHandler);
        if (isSuccessful(response)) {
            response.setResult(ActiveCaptainResponseParser.parseMarkers(response.getStream()));
        } else if (response.getStream() != null) {
            AppUtil.closeQuietly((Closeable) response.getStream());
        }
    }

    public final void removeListener(MarkersListener listener) {
        // NOTE: the jobs can not be canceled, they will be taken up by a HTTP thread and executed, albeit
        // w/o our notification. This only prevents the propagation of the response (if any) and prevents
        // us from notifying a destroyed listener.
        this.listener = null;
    }

}

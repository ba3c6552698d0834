/*
 * Takes the result of a details sync and writes each fetched point of interest into the
 * controller: one update call per item, with its fields and its JSON form. An item that fails to
 * serialize or store is logged and skipped, and it clears a flag that decides whether the details
 * timestamp is recorded. When retryOnFailure is set, that flag, the request and the retry count go
 * on to the reviews sync; otherwise the UI is told of success directly.
 */
package com.ralnoza.plan2nav.util;

import android.app.Activity;

import com.ralnoza.plan2nav.model.PointOfInterest;
import com.ralnoza.plan2nav.model.PoiListResponse;
import com.ralnoza.plan2nav.model.TransferProgress;
import com.ralnoza.plan2nav.activecaptain.SyncDListener;
import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainControllerInterface;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;

final class DetailsSyncCallback implements SyncDListener {
    private ActiveCaptainControllerInterface controller;
    private boolean retryOnFailure;
    private Activity activity;
    private TransferProgress request;
    private int retries;

    DetailsSyncCallback(final ActiveCaptainControllerInterface controller, final boolean retryOnFailure,
                        final Activity activity, final TransferProgress request, final int retries) {
        this.controller = controller;
        this.retryOnFailure = retryOnFailure;
        this.activity = activity;
        this.request = request;
        this.retries = retries;
    }

    /**
     * Without retryOnFailure a failure is only logged. With it, the reviews sync still runs,
     * passed false in the slot where a fetch passes its all-stored flag.
     */
    @Override
    public final void onSyncDFailed() {
        ActiveCaptainHelper.activeCaptainLog.warn("onActiveCaptainSyncDFailed");
        if(retryOnFailure) {
            ActiveCaptainHelper.syncReviews(activity, controller, request,
                    false, retries);
        }
    }

    @Override
    public final void onSyncDFetched(final PoiListResponse response) {
        ActiveCaptainHelper.activeCaptainLog.d("Updating Details " + response.getCount());

        // Starts true and drops to false at the first item that throws; later items are still
        // tried.
        boolean canNotifyUser = true;
        // The item count is read once, before the loop.
        for (int i = 0, n = response.getItems().size(); i < n; i++) {
            final PointOfInterest poi = (PointOfInterest) response.getItems().get(i);
            try {
                // Serializing first means a JSONException skips the controller call for this item.
                String poiString = poi.toJson();
                // The name is URL-encoded as UTF-8 before it reaches the controller.
                controller.updateDetails(poi.getPoiId(), URLEncoder.encode(poi.getName(), "UTF-8"),
                        poi.getType(),
                        poi.getRatingSum(),
                        poi.getRatingCount(),
                        poi.getBadge(),
                        poi.getCoOpStart(), poi
                        .getCoOpEnd(), poi.getLkCategory(),
                        poi.getLkSubCategory(),
                        poi.getDisplayLat(), poi.getDisplayLon(),
                        poiString);
            } catch (final JSONException e) {
                ActiveCaptainHelper.activeCaptainLog.error("doActiveCaptainSyncDReq", e);
                canNotifyUser = false;
            } catch (final UnsupportedEncodingException e) {
                ActiveCaptainHelper.activeCaptainLog.error("doActiveCaptainSyncDReq", e);
                canNotifyUser = false;
            } catch (final Exception e) {
                ActiveCaptainHelper.activeCaptainLog.error("doActiveCaptainSyncDReq", e);
                canNotifyUser = false;
            }
        }
        // Set only when every item was stored; one failed item out of 50 leaves the old timestamp
        // in place.
        if (canNotifyUser) {
            controller
                    .setDetailsUpdateTimeStamp(response.getSelectedIndex());
        }

        if(retryOnFailure) {
            ActiveCaptainHelper.syncReviews(activity, controller, request,
                    canNotifyUser, retries);
        } else {
            // Reached whether or not every item was stored. The counts come from the request, not
            // from this response.
            ActiveCaptainHelper.notifyUiAboutSuccessfulUpdate(activity, request.getTimestamp(), request.getCompleted(),
                    request.getTotal());
        }
    }
}

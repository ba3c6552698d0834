/*
 * Takes the result of a reviews sync and stores each fetched review in the controller under its
 * numeric marker and review ids, together with its JSON form. Items that fail are logged and
 * skipped, and any failure withholds the reviews timestamp. The outcome then either goes to
 * ActiveCaptainHelper.retryUpdate or ends in a success message to the UI. A failed fetch always
 * goes to retryUpdate.
 */
package com.ralnoza.plan2nav.util;

import android.app.Activity;

import com.ralnoza.plan2nav.model.CaptainReview;
import com.ralnoza.plan2nav.model.ReviewsResponse;
import com.ralnoza.plan2nav.model.TransferProgress;
import com.ralnoza.plan2nav.activecaptain.SyncRListener;
import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainControllerInterface;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

final class ReviewsSyncCallback implements SyncRListener {
    private ActiveCaptainControllerInterface controller;
    private boolean retryOnFailure;
    private Activity activity;
    private int retries;
    private TransferProgress request;

    /**
     * Takes retries before request, the reverse of the order DetailsSyncCallback uses.
     */
    ReviewsSyncCallback(final ActiveCaptainControllerInterface controller,
                        final boolean retryOnFailure,
                        final Activity activity,
                        final int retries, final TransferProgress request) {
        this.controller = controller;
        this.retryOnFailure = retryOnFailure;
        this.activity = activity;
        this.retries = retries;
        this.request = request;
    }

    @Override
    public final void onSyncRFailed() {
        ActiveCaptainHelper.activeCaptainLog.warn("onActiveCaptainSyncRFailed");
        // Unlike the details callback, this ignores retryOnFailure and always hands off to
        // retryUpdate.
        ActiveCaptainHelper.retryUpdate(activity, controller, retries);
    }

    @Override
    public final void onSyncRFetched(final ReviewsResponse response) {
        ActiveCaptainHelper.activeCaptainLog.d("Updating Reviews " + response.getItemCount());

        boolean canNotifyUser = true;
        for (int i = 0, n = response.getItems().size(); i < n; i++) {
            final CaptainReview rev = (CaptainReview) response.getItems()
                    .get(i);
            try {
                String reviewJson = rev.toJson();
                // Both ids arrive as strings. A non-numeric id throws NumberFormatException, which
                // skips this review and clears the flag.
                controller.updateReviews(Integer.parseInt(rev.getMarkerId()),
                        Integer.parseInt(rev
                                .getReviewId()), reviewJson);
            } catch (JSONException e) {
                ActiveCaptainHelper.activeCaptainLog.error("doActiveCaptainSyncRReq", e);
                canNotifyUser = false;
            } catch (NumberFormatException e) {
                ActiveCaptainHelper.activeCaptainLog.error("doActiveCaptainSyncRReq", e);
                canNotifyUser = false;
            } catch (UnsupportedEncodingException e) {
                ActiveCaptainHelper.activeCaptainLog.error("doActiveCaptainSyncRReq", e);
                canNotifyUser = false;
            } catch (Exception e) {
                ActiveCaptainHelper.activeCaptainLog.error("doActiveCaptainSyncRReq", e);
                canNotifyUser = false;
            }
        }
        if (canNotifyUser) {
            controller.setReviewsUpdateTimeStamp(response
                    .getSelectedIndex());
        }

        // Taken when any review failed or retryOnFailure is false. The UI gets the success message
        // only when every review was stored and retryOnFailure is true.
        if(!canNotifyUser || !retryOnFailure) {
            ActiveCaptainHelper.retryUpdate(activity, controller, retries);
        } else {
            if(canNotifyUser || retryOnFailure) {
                int total = request.getTotal();
                if (response != null && response.getItems() != null) {
                    // The reviews count shown is this response's item count: a request total of 40
                    // with 25 items fetched reports 25.
                    total = response.getItems().size();
                }
                ActiveCaptainHelper.notifyUiAboutSuccessfulUpdate(activity, request.getTimestamp(), request.getCompleted(), total);
            }
        }
    }
}

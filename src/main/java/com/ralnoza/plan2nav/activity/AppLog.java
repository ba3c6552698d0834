/*
 * Holds the edit activity and an accepted response until run, then passes the response to
 * submitReview on whatever thread runs it.
 */
package com.ralnoza.plan2nav.activity;

import com.ralnoza.plan2nav.activecaptain.response.ActiveCaptainSubmitReviewResponse;

/**
 * Completes an accepted review submission on the UI thread.
 */
final class AppLog implements Runnable {
    private ActiveCaptainEditReviewActivity activity;
    private ActiveCaptainSubmitReviewResponse response;

    AppLog(ActiveCaptainEditReviewActivity activity, ActiveCaptainSubmitReviewResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void run() {
        activity.submitReview(response);
    }
}

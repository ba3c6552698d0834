/*
 * Holds the edit activity and a refused or failed response, then passes the response to
 * showSubmitResult when run.
 */
package com.ralnoza.plan2nav.activity;

import com.ralnoza.plan2nav.activecaptain.response.ActiveCaptainSubmitReviewResponse;

/**
 * Shows a refused or failed review submission on the UI thread.
 */
final class SubmitErrorUiRunnable implements Runnable {
    private ActiveCaptainEditReviewActivity activity;
    private ActiveCaptainSubmitReviewResponse response;

    SubmitErrorUiRunnable(ActiveCaptainEditReviewActivity activity, ActiveCaptainSubmitReviewResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void run() {
        activity.showSubmitResult(response);
    }
}

package com.ralnoza.plan2nav.activity;

import com.ralnoza.plan2nav.activecaptain.RecordListener;
import com.ralnoza.plan2nav.activecaptain.response.ActiveCaptainSubmitReviewResponse;

/**
 * Hands the answer to a submitted review to the edit screen, which tells success from failure by
 * the answer's result.
 */
final class SubmitReviewCallback implements RecordListener {
    private ActiveCaptainEditReviewActivity activity;

    SubmitReviewCallback(ActiveCaptainEditReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecordFetched(ActiveCaptainSubmitReviewResponse response) {
        activity.handleSubmitResponse(response);
    }

    @Override
    public final void onRecordFailed(ActiveCaptainSubmitReviewResponse response) {
        activity.handleSubmitResponse(response);
    }
}

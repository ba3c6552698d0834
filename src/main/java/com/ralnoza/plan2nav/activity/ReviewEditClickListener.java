package com.ralnoza.plan2nav.activity;

import android.view.View;

/**
 * Click handler for the edit-review screen; the work is done by the activity's static cancelReview.
 */
final class ReviewEditClickListener implements View.OnClickListener {
    private ActiveCaptainEditReviewActivity activity;

    ReviewEditClickListener(ActiveCaptainEditReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ActiveCaptainEditReviewActivity.cancelReview(this.activity);
    }
}

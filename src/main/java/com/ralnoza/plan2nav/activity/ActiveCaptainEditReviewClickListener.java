package com.ralnoza.plan2nav.activity;

import android.view.View;

final class ActiveCaptainEditReviewClickListener implements View.OnClickListener {
    private ActiveCaptainEditReviewActivity activity;

    ActiveCaptainEditReviewClickListener(ActiveCaptainEditReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Delegates to the activity's static send method. The clicked view is not used.
        ActiveCaptainEditReviewActivity.sendReview(activity);
    }
}

/*
 * Forwards every change callback from the review fragment to the activity's static
 * updateSubmitState, passing along the activity held since construction.
 */
package com.ralnoza.plan2nav.activity;

import com.ralnoza.plan2nav.fragment.ActiveCaptainEditReviewFragment;

/**
 * Re-checks the review form whenever one of its fields changes.
 */
final class ReviewFragmentListener implements ActiveCaptainEditReviewFragment.ActiveCaptainEditReviewFragmentListener {
    private ActiveCaptainEditReviewActivity activity;

    ReviewFragmentListener(ActiveCaptainEditReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReviewIsChanged() {
        ActiveCaptainEditReviewActivity.updateSubmitState(activity);
    }
}

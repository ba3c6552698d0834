package com.ralnoza.plan2nav.activity;

import android.content.DialogInterface;

/**
 * The OK button of the submitted-review message closes the edit screen with success.
 */
final class SubmitSuccessDialogListener implements DialogInterface.OnClickListener {
    private ActiveCaptainEditReviewActivity activity;

    SubmitSuccessDialogListener(ActiveCaptainEditReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ActiveCaptainEditReviewActivity.finishWithSuccess(activity);
    }
}

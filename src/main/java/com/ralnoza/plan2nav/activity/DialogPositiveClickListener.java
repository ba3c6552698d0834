package com.ralnoza.plan2nav.activity;

import android.content.DialogInterface;

final class DialogPositiveClickListener implements DialogInterface.OnClickListener {
    private ActiveCaptainEditReviewActivity activity;

    DialogPositiveClickListener(ActiveCaptainEditReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            // -1 is DialogInterface.BUTTON_POSITIVE; the review is deleted only on that button and
            // only when bReviewDeleted is set.
            case -1:
                if (this.activity.bReviewDeleted) {
                    ActiveCaptainEditReviewActivity.finishWithSuccess(this.activity);
                    return;
                }
                return;
            default:
                return;
        }
    }
}

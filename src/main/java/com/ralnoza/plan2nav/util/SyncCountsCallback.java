/*
 * Chooses the next sync and the toast to show from the reported counts and from whether storage
 * has room. A failed count fetch goes straight to retryUpdate.
 */
package com.ralnoza.plan2nav.util;

import android.app.Activity;

import com.ralnoza.plan2nav.model.TransferProgress;
import com.ralnoza.plan2nav.activecaptain.SyncCountsListener;
import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainControllerInterface;

final class SyncCountsCallback implements SyncCountsListener {
    final Activity activity;
    private ActiveCaptainControllerInterface controller;
    private long timestamp;
    private int retries;

    SyncCountsCallback(final Activity activity, final ActiveCaptainControllerInterface controller,
                       final long timestamp, final int retries) {
        this.activity = activity;
        this.controller = controller;
        this.timestamp = timestamp;
        this.retries = retries;
    }

    @Override
    public final void onSyncCountsFailed() {
        ActiveCaptainHelper.activeCaptainLog.warn("updateActiveCaptainDb: onActiveCaptainSyncCountsFailed");
        ActiveCaptainHelper.retryUpdate(activity, controller, retries);
    }

    @Override
    public final void onSyncCountsFetched(final TransferProgress progress) {
        boolean showToast = true;
        final boolean enoughSpace = ActiveCaptainHelper.isEnoughRoomForActiveCaptainUpgrade();

        // Details sync chains the reviews sync itself when reviews are pending too
        if (progress != null && progress.getCompleted() > 0 && enoughSpace) {
            // A total above zero tells the details sync that reviews follow.
            final boolean reviewsUpdate = progress.getTotal() > 0;
            ActiveCaptainHelper.syncDetails(activity, controller, timestamp, progress, reviewsUpdate, retries);
        } else if (progress == null || progress.getCompleted() <= 0 || enoughSpace) {
            if (progress != null && progress.getTotal() > 0 && enoughSpace) {
                // Reviews only: completed is zero or below, total is above zero, and there is
                // enough space.
                ActiveCaptainHelper.syncReviews(activity, controller, progress, true, retries);
            } else if (progress == null || progress.getTotal() <= 0 || enoughSpace) {
                // Reached when progress is null or total is zero or below, and neither sync nor
                // toast follows.
                showToast = false;
            }
        }

        // Toasts are skipped once the activity is finishing and are posted to the UI thread. For
        // example, completed 0 and total 5 with no room gives the not-enough-space toast;
        // completed 3 with room starts the details sync and shows the update-started toast.
        if(showToast && enoughSpace && !activity.isFinishing()) {
            activity.runOnUiThread(new ShowUpdateStartedToast(this));
        } else if(showToast && !enoughSpace && !activity.isFinishing()) {
            activity.runOnUiThread(new ShowNotEnoughSpaceToast(this));
        }
    }
}

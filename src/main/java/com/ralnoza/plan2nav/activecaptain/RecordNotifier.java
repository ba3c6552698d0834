/*
 * Runnable that hands a finished review-submission HTTP response to its owner's listener. It reads
 * the listener from the owner when it runs and picks one of three outcomes. It does nothing when
 * no listener is set.
 */
package com.ralnoza.plan2nav.activecaptain;

import com.ralnoza.plan2nav.model.HttpResponse2;
import com.ralnoza.plan2nav.activecaptain.response.ActiveCaptainSubmitReviewResponse;

final class RecordNotifier implements Runnable {
    private NewReviewRequest owner;
    private HttpResponse2 response;

    RecordNotifier(NewReviewRequest owner, HttpResponse2 response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        // Success needs no error and a non-null ActiveCaptainSubmitReviewResponse result.
        if ((owner.listener != null) && (response.getError() == null) && (response.getResult() != null)
                && (response.getResult() instanceof ActiveCaptainSubmitReviewResponse)) {
            owner.listener.onRecordFetched(
                    (ActiveCaptainSubmitReviewResponse) response.getResult());
        } else if ((owner.listener != null) && (response.getResult() != null) && (response.getResult() instanceof ActiveCaptainSubmitReviewResponse)) {
            // A parsed response that arrived with an error is passed to onRecordFailed unchanged,
            // so the listener can still read its contents.
            owner.listener.onRecordFailed((ActiveCaptainSubmitReviewResponse) response.getResult());
        } else if (owner.listener != null) {
            // With no usable result, a new response is built and marked as a network error, so the
            // listener receives a non-null object.
            ActiveCaptainSubmitReviewResponse result = new ActiveCaptainSubmitReviewResponse();
            result.markNetworkError();
            owner.listener.onRecordFailed(result);
        }
    }
}

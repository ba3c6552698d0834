/*
 * Receives a submit-review response when a record request succeeds or fails; failures still carry
 * a response object.
 */
package com.ralnoza.plan2nav.activecaptain;

import com.ralnoza.plan2nav.activecaptain.response.ActiveCaptainSubmitReviewResponse;

public interface RecordListener {
    void onRecordFetched(ActiveCaptainSubmitReviewResponse response);
    void onRecordFailed(ActiveCaptainSubmitReviewResponse response);
}

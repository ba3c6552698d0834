/*
 * Defines what a review edit fragment exposes: its value, validity, error message and a listener.
 */
package com.ralnoza.plan2nav.fragment;

public interface ActiveCaptainBaseReviewFragmentInterface {
    String getValue();
    boolean isValid();
    void setListener(final ActiveCaptainEditReviewFragment.ActiveCaptainEditReviewFragmentListener listener);
    String getErrorMessage();
}

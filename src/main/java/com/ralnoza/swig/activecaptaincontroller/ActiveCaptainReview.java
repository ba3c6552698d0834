/*
 * Wraps one native review record made of a marker id, a review id and the review text. Its getters
 * forward to activecaptain_controllerJNI with the stored address. Both public constructors create
 * and own a new native record, and delete frees it only while owned.
 */
package com.ralnoza.swig.activecaptaincontroller;

public class ActiveCaptainReview {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  /**
   * Wraps an existing native review address. Review vectors use this with ownership true for the
   * elements they hand back.
   */
  public ActiveCaptainReview(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ActiveCaptainReview obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees the record at most once: the flag is cleared before the native delete and the pointer is
   * zeroed afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        activecaptain_controllerJNI.delete_ActiveCaptainReview(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates a native review from the three values and takes ownership of it.
   */
  public ActiveCaptainReview(int markerID, int reviewID, String review) {
    this(activecaptain_controllerJNI.new_ActiveCaptainReview__SWIG_1(markerID, reviewID, review), true);
  }

  public ActiveCaptainReview() {
    this(activecaptain_controllerJNI.new_ActiveCaptainReview__SWIG_0(), true);
  }

  public int getMarkerId() {
    return activecaptain_controllerJNI.ActiveCaptainReview_getMarkerId(swigCPtr, this);
  }

  public double getReviewId() {
    return activecaptain_controllerJNI.ActiveCaptainReview_getReviewId(swigCPtr, this);
  }

  public String getReview() {
    return activecaptain_controllerJNI.ActiveCaptainReview_getReview(swigCPtr, this);
  }

}

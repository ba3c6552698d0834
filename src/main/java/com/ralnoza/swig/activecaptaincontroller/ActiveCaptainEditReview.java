/*
 * Holds the fields of one review being edited in a native object: marker and review ids, title,
 * text, an overall rating and six anchorage ratings. Each setter and getter forwards to
 * activecaptain_controllerJNI using the stored address. Every value, including ids and ratings,
 * crosses as a String. The no-argument constructor creates the native object and takes ownership,
 * so delete or finalize frees it. The (long, boolean) constructor instead wraps an existing
 * address and owns it only when asked to.
 */
package com.ralnoza.swig.activecaptaincontroller;

public class ActiveCaptainEditReview {
  /**
   * Native address of the review record. It is 0 after delete, and any later getter or setter
   * passes 0 along.
   */
  private long swigCPtr;
  /**
   * Decides whether delete frees the native record. It is true for objects made by the no-argument
   * constructor.
   */
  protected boolean swigCMemOwn;
  
  public ActiveCaptainEditReview(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Returns 0 for a null wrapper, which lets callers pass "no review" as address 0.
   */
  public static long getCPtr(ActiveCaptainEditReview obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * The flag is cleared before the native delete and the pointer is zeroed afterwards, so repeated
   * calls, including the one from finalize, free the record at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        activecaptain_controllerJNI.delete_ActiveCaptainEditReview(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ActiveCaptainEditReview() {
    // Allocates a fresh native record and passes true, so this wrapper is responsible for freeing
    // it.
    this(activecaptain_controllerJNI.new_ActiveCaptainEditReview(), true);
  }

  public void setMarkerId(String markerId) {
    activecaptain_controllerJNI.ActiveCaptainEditReview_setMarkerId(swigCPtr, this, markerId);
  }

  public String getMarkerId() {
    return activecaptain_controllerJNI.ActiveCaptainEditReview_getMarkerId(swigCPtr, this);
  }

  public void setReviewId(String reviewId) {
    activecaptain_controllerJNI.ActiveCaptainEditReview_setReviewId(swigCPtr, this, reviewId);
  }

  public String getReviewId() {
    return activecaptain_controllerJNI.ActiveCaptainEditReview_getReviewId(swigCPtr, this);
  }

  public void setReviewText(String revText) {
    activecaptain_controllerJNI.ActiveCaptainEditReview_setReviewText(swigCPtr, this, revText);
  }

  public String getReviewText() {
    return activecaptain_controllerJNI.ActiveCaptainEditReview_getReviewText(swigCPtr, this);
  }

  public void setReviewTitle(String revTitle) {
    activecaptain_controllerJNI.ActiveCaptainEditReview_setReviewTitle(swigCPtr, this, revTitle);
  }

  public String getReviewTitle() {
    return activecaptain_controllerJNI.ActiveCaptainEditReview_getReviewTitle(swigCPtr, this);
  }

  /**
   * Ratings are stored as strings. No parsing or range check happens on the Java side, so any text
   * reaches the native record unchanged.
   */
  public void setRating(String rating) {
    activecaptain_controllerJNI.ActiveCaptainEditReview_setRating(swigCPtr, this, rating);
  }

  public String getRating() {
    return activecaptain_controllerJNI.ActiveCaptainEditReview_getRating(swigCPtr, this);
  }

  public void setRatingAnchorageCurrent(String rating) {
    activecaptain_controllerJNI.ActiveCaptainEditReview_setRatingAnchorageCurrent(swigCPtr, this, rating);
  }

  public String getRatingAnchorageCurrent() {
    return activecaptain_controllerJNI.ActiveCaptainEditReview_getRatingAnchorageCurrent(swigCPtr, this);
  }

  public void setRatingAnchorageHolding(String rating) {
    activecaptain_controllerJNI.ActiveCaptainEditReview_setRatingAnchorageHolding(swigCPtr, this, rating);
  }

  public String getRatingAnchorageHolding() {
    return activecaptain_controllerJNI.ActiveCaptainEditReview_getRatingAnchorageHolding(swigCPtr, this);
  }

  public void setRatingAnchorageScenery(String rating) {
    activecaptain_controllerJNI.ActiveCaptainEditReview_setRatingAnchorageScenery(swigCPtr, this, rating);
  }

  public String getRatingAnchorageScenery() {
    return activecaptain_controllerJNI.ActiveCaptainEditReview_getRatingAnchorageScenery(swigCPtr, this);
  }

  public void setRatingAnchorageShopping(String rating) {
    activecaptain_controllerJNI.ActiveCaptainEditReview_setRatingAnchorageShopping(swigCPtr, this, rating);
  }

  public String getRatingAnchorageShopping() {
    return activecaptain_controllerJNI.ActiveCaptainEditReview_getRatingAnchorageShopping(swigCPtr, this);
  }

  public void setRatingAnchorageWakes(String rating) {
    activecaptain_controllerJNI.ActiveCaptainEditReview_setRatingAnchorageWakes(swigCPtr, this, rating);
  }

  public String getRatingAnchorageWakes() {
    return activecaptain_controllerJNI.ActiveCaptainEditReview_getRatingAnchorageWakes(swigCPtr, this);
  }

  public void setRatingAnchorageWind(String rating) {
    activecaptain_controllerJNI.ActiveCaptainEditReview_setRatingAnchorageWind(swigCPtr, this, rating);
  }

  public String getRatingAnchorageWind() {
    return activecaptain_controllerJNI.ActiveCaptainEditReview_getRatingAnchorageWind(swigCPtr, this);
  }

}

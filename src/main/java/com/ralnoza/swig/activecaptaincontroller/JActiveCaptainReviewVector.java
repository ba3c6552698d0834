/*
 * Wraps a native vector of review records used as an out-parameter by the controller's getReviews.
 * Its list-style methods forward to activecaptain_controllerJNI with the vector's address, plus
 * the element's address where one is passed. Every element-returning method (back, get, remove and
 * set) wraps the returned address in a new ActiveCaptainReview with ownership true. The
 * no-argument constructor creates and owns the native vector, which delete or finalize releases.
 */
package com.ralnoza.swig.activecaptaincontroller;

public class JActiveCaptainReviewVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public JActiveCaptainReviewVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(JActiveCaptainReviewVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        activecaptain_controllerJNI.delete_JActiveCaptainReviewVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public JActiveCaptainReviewVector() {
    this(activecaptain_controllerJNI.new_JActiveCaptainReviewVector(), true);
  }

  /**
   * Passes the element's native address, or 0 for null, together with the wrapper. The index is
   * forwarded unchecked.
   */
  public void add(int index, ActiveCaptainReview element) {
    activecaptain_controllerJNI.JActiveCaptainReviewVector_add(swigCPtr, this, index, ActiveCaptainReview.getCPtr(element), element);
  }

  public ActiveCaptainReview back() {
    // The wrapper owns the returned address, so deleting it frees whatever native object this call
    // produced.
    return new ActiveCaptainReview(activecaptain_controllerJNI.JActiveCaptainReviewVector_back(swigCPtr, this), true);
  }

  public void clear() {
    activecaptain_controllerJNI.JActiveCaptainReviewVector_clear(swigCPtr, this);
  }

  /**
   * Index i is not range-checked here, and the result is an owning wrapper like back.
   */
  public ActiveCaptainReview get(int i) {
    return new ActiveCaptainReview(activecaptain_controllerJNI.JActiveCaptainReviewVector_get(swigCPtr, this, i), true);
  }

  /**
   * Appends through the element's native address. A null element passes 0.
   */
  public void push_back(ActiveCaptainReview element) {
    activecaptain_controllerJNI.JActiveCaptainReviewVector_push_back(swigCPtr, this, ActiveCaptainReview.getCPtr(element), element);
  }

  public ActiveCaptainReview remove(int i) {
    // Returns the removed element as an owning wrapper.
    return new ActiveCaptainReview(activecaptain_controllerJNI.JActiveCaptainReviewVector_remove(swigCPtr, this, i), true);
  }

  public ActiveCaptainReview set(int i, ActiveCaptainReview element) {
    // Returns the value the native set produces, wrapped with ownership true.
    return new ActiveCaptainReview(activecaptain_controllerJNI.JActiveCaptainReviewVector_set(swigCPtr, this, i, ActiveCaptainReview.getCPtr(element), element), true);
  }

  public int size() {
    // Size is read from the native vector on every call. Iterating with get uses indices from 0 to
    // size minus one.
    return activecaptain_controllerJNI.JActiveCaptainReviewVector_size(swigCPtr, this);
  }

}

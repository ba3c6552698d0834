/*
 * Wraps a native two-finger scroll listener. Lacking a name-taking constructor, it can only wrap
 * an existing pointer, and its handler simply forwards to native code.
 */
package com.ralnoza.swig.gesturemanageradapter;

public class TwoFingerVScrollListener {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TwoFingerVScrollListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TwoFingerVScrollListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees only when this wrapper owns the pointer; either way the pointer becomes 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gesture_managerJNI.delete_TwoFingerVScrollListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public void onTwoFingerVScrollRecognized(TwoFingerVScrollEvent event) {
    gesture_managerJNI.TwoFingerVScrollListener_onTwoFingerVScrollRecognized(swigCPtr, this, TwoFingerVScrollEvent.getCPtr(event), event);
  }

}

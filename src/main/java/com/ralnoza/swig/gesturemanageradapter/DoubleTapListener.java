/*
 * Wraps a native double-tap listener by address; the only constructor takes an existing pointer
 * and an ownership flag.
 */
package com.ralnoza.swig.gesturemanageradapter;

public class DoubleTapListener {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public DoubleTapListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DoubleTapListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gesture_managerJNI.delete_DoubleTapListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes the listener and event addresses along with both Java objects; a null event crosses as
   * address 0 through getCPtr.
   */
  public void onDoubleTapRecognized(DoubleTapEvent arg0) {
    gesture_managerJNI.DoubleTapListener_onDoubleTapRecognized(swigCPtr, this, DoubleTapEvent.getCPtr(arg0), arg0);
  }

}

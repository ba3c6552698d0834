/*
 * Wraps an existing native rotation listener by address; unlike the pan and pinch listeners, it
 * has only the pointer constructor.
 */
package com.ralnoza.swig.gesturemanageradapter;

public class RotationListener {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public RotationListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RotationListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gesture_managerJNI.delete_RotationListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Forwards the call with both addresses; a null event is sent as 0.
   */
  public void onRotationRecognized(RotationEvent arg0) {
    gesture_managerJNI.RotationListener_onRotationRecognized(swigCPtr, this, RotationEvent.getCPtr(arg0), arg0);
  }

}

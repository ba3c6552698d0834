/*
 * Wraps a native touch-up listener that native code can call back into when a Java subclass
 * overrides the handler. Construction by name allocates and connects the native side; release and
 * take ownership update the Java flag and tell native code the same, so only one side frees the
 * object.
 */
package com.ralnoza.swig.gesturemanageradapter;

public class TouchUpListener {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TouchUpListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public TouchUpListener(String pszClsName) {
    this(gesture_managerJNI.new_TouchUpListener(pszClsName), true);
    gesture_managerJNI.TouchUpListener_director_connect(this, swigCPtr, swigCMemOwn, false);
  }

  public static long getCPtr(TouchUpListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gesture_managerJNI.delete_TouchUpListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * Both the raw event pointer and the wrapper go to native code; a null event becomes pointer 0.
   */
  public void onTouchUpRecognized(TouchUpEvent evt) {
    gesture_managerJNI.TouchUpListener_onTouchUpRecognized(swigCPtr, this, TouchUpEvent.getCPtr(evt), evt);
  }

  /**
   * Ownership is cleared first, so the native listener is not freed here.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    gesture_managerJNI.TouchUpListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    gesture_managerJNI.TouchUpListener_change_ownership(this, swigCPtr, true);
  }

}

/*
 * Wraps a native touch-down listener that Java subclasses can extend to receive touch-down events
 * from native code. The name-taking constructor allocates the native object and connects it back
 * to this instance, and the ownership methods shift responsibility for freeing it between Java and
 * native code, keeping the Java flag in step.
 */
package com.ralnoza.swig.gesturemanageradapter;

public class TouchDownListener {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TouchDownListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public TouchDownListener(String pszClsName) {
    this(gesture_managerJNI.new_TouchDownListener(pszClsName), true);
    gesture_managerJNI.TouchDownListener_director_connect(this, swigCPtr, swigCMemOwn, false);
  }

  public static long getCPtr(TouchDownListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gesture_managerJNI.delete_TouchDownListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * The event's pointer and the event object itself both go to native code; a null event passes
   * pointer 0.
   */
  public void onTouchDownRecognized(TouchDownEvent touchDownEvent) {
    gesture_managerJNI.TouchDownListener_onTouchDownRecognized(swigCPtr, this, TouchDownEvent.getCPtr(touchDownEvent), touchDownEvent);
  }

  /**
   * Clearing ownership first makes delete drop the pointer without freeing the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this, delete and finalize no longer free the native listener.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    gesture_managerJNI.TouchDownListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    gesture_managerJNI.TouchDownListener_change_ownership(this, swigCPtr, true);
  }

}

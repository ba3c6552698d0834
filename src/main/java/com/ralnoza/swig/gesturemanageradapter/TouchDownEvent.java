/*
 * Wraps a native touch-down event holding x and y, read and written in place through the pointer.
 * Instances built without arguments own their native memory; ones built from an existing pointer
 * free it only if told they own it.
 */
package com.ralnoza.swig.gesturemanageradapter;

public class TouchDownEvent {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TouchDownEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public TouchDownEvent() {
    this(gesture_managerJNI.new_TouchDownEvent(), true);
  }

  public static long getCPtr(TouchDownEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is dropped before the native free, so a second delete or a later finalize cannot
   * release the memory again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gesture_managerJNI.delete_TouchDownEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public int getX() {
    return gesture_managerJNI.TouchDownEvent_X_get(swigCPtr, this);
  }

  public int getY() {
    return gesture_managerJNI.TouchDownEvent_Y_get(swigCPtr, this);
  }

  public void setX(int value) {
    gesture_managerJNI.TouchDownEvent_X_set(swigCPtr, this, value);
  }

  public void setY(int value) {
    gesture_managerJNI.TouchDownEvent_Y_set(swigCPtr, this, value);
  }

}

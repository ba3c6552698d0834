/*
 * Wraps a native touch-up event whose x and y live in native memory and are accessed through the
 * pointer. Ownership set at construction decides whether delete or finalize frees that memory, and
 * delete zeroes the pointer so it runs at most once.
 */
package com.ralnoza.swig.gesturemanageradapter;

public class TouchUpEvent {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TouchUpEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public TouchUpEvent() {
    this(gesture_managerJNI.new_TouchUpEvent(), true);
  }

  /**
   * Null maps to pointer 0, which is how a missing event is passed to native calls.
   */
  public static long getCPtr(TouchUpEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gesture_managerJNI.delete_TouchUpEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public int getX() {
    return gesture_managerJNI.TouchUpEvent_X_get(swigCPtr, this);
  }

  public int getY() {
    return gesture_managerJNI.TouchUpEvent_Y_get(swigCPtr, this);
  }

  public void setX(int value) {
    gesture_managerJNI.TouchUpEvent_X_set(swigCPtr, this, value);
  }

  public void setY(int value) {
    gesture_managerJNI.TouchUpEvent_Y_set(swigCPtr, this, value);
  }

}

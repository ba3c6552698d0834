/*
 * Wraps a native pan event whose horizontal and vertical deltas are integers, read and written
 * directly on the native object.
 */
package com.ralnoza.swig.gesturemanageradapter;

public class PanEvent {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public PanEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PanEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete and the pointer is zeroed afterward, so a second
   * delete() does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gesture_managerJNI.delete_PanEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Allocates a fresh native event and owns it, so delete() or finalize() frees it.
   */
  public PanEvent() {
    this(gesture_managerJNI.new_PanEvent(), true);
  }

  public int getDeltaX() {
    return gesture_managerJNI.PanEvent_deltaX_get(swigCPtr, this);
  }

  public int getDeltaY() {
    return gesture_managerJNI.PanEvent_deltaY_get(swigCPtr, this);
  }

  public void setDeltaX(int value) {
    gesture_managerJNI.PanEvent_deltaX_set(swigCPtr, this, value);
  }

  public void setDeltaY(int value) {
    gesture_managerJNI.PanEvent_deltaY_set(swigCPtr, this, value);
  }

}

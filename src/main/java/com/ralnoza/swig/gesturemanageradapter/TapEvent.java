/*
 * Wraps a native tap event whose integer x and y are read and written directly on the native
 * object.
 */
package com.ralnoza.swig.gesturemanageradapter;

public class TapEvent {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TapEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TapEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before the native delete and the pointer is zeroed, so finalize() after
   * delete() frees nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gesture_managerJNI.delete_TapEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Allocates a new native tap event that this wrapper owns.
   */
  public TapEvent() {
    this(gesture_managerJNI.new_TapEvent(), true);
  }

  public int getX() {
    return gesture_managerJNI.TapEvent_x_get(swigCPtr, this);
  }

  public int getY() {
    return gesture_managerJNI.TapEvent_y_get(swigCPtr, this);
  }

  public void setX(int value) {
    gesture_managerJNI.TapEvent_x_set(swigCPtr, this, value);
  }

  public void setY(int value) {
    gesture_managerJNI.TapEvent_y_set(swigCPtr, this, value);
  }

}

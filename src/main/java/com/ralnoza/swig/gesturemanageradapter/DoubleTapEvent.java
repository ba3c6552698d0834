/*
 * Holds the native address of a double-tap event; its x and y coordinates are read and written
 * straight through gesture_managerJNI rather than cached in Java.
 */
package com.ralnoza.swig.gesturemanageradapter;

public class DoubleTapEvent {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public DoubleTapEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DoubleTapEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native event only when this wrapper owns it, and clears the flag before doing so.
   * The pointer is zeroed either way, so repeat calls and the later finalize() do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gesture_managerJNI.delete_DoubleTapEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DoubleTapEvent() {
    this(gesture_managerJNI.new_DoubleTapEvent(), true);
  }

  public int getX() {
    return gesture_managerJNI.DoubleTapEvent_x_get(swigCPtr, this);
  }

  public int getY() {
    return gesture_managerJNI.DoubleTapEvent_y_get(swigCPtr, this);
  }

  public void setX(int value) {
    gesture_managerJNI.DoubleTapEvent_x_set(swigCPtr, this, value);
  }

  public void setY(int value) {
    gesture_managerJNI.DoubleTapEvent_y_set(swigCPtr, this, value);
  }

}

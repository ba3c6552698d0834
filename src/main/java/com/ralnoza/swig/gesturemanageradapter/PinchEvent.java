/*
 * Wraps a native pinch event carrying a single double, its delta, read and written through
 * gesture_managerJNI.
 */
package com.ralnoza.swig.gesturemanageradapter;

public class PinchEvent {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public PinchEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PinchEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned and always zeroes the pointer, so later calls and finalization do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gesture_managerJNI.delete_PinchEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Allocates and owns a new native event, which delete() frees.
   */
  public PinchEvent() {
    this(gesture_managerJNI.new_PinchEvent(), true);
  }

  public double getDelta() {
    return gesture_managerJNI.PinchEvent_Delta_get(swigCPtr, this);
  }

  public void setDelta(double value) {
    gesture_managerJNI.PinchEvent_Delta_set(swigCPtr, this, value);
  }

}

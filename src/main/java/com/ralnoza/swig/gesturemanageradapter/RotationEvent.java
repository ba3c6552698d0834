/*
 * Wraps a native rotation event holding a single double, its angle delta, accessed on the native
 * object through gesture_managerJNI.
 */
package com.ralnoza.swig.gesturemanageradapter;

public class RotationEvent {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public RotationEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RotationEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned, then zeroes the pointer so repeat calls are no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gesture_managerJNI.delete_RotationEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates and owns a new native event, which delete() later frees.
   */
  public RotationEvent() {
    this(gesture_managerJNI.new_RotationEvent(), true);
  }

  public double getDeltaAngle() {
    return gesture_managerJNI.RotationEvent_DeltaAngle_get(swigCPtr, this);
  }

  public void setDeltaAngle(double value) {
    gesture_managerJNI.RotationEvent_DeltaAngle_set(swigCPtr, this, value);
  }

}

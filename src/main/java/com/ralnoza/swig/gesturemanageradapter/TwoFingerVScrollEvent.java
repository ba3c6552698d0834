/*
 * Wraps a native two-finger vertical scroll event carrying one vertical delta, stored natively and
 * read or written through the pointer. The no-argument constructor owns the new event, and delete
 * frees it at most once by zeroing the pointer.
 */
package com.ralnoza.swig.gesturemanageradapter;

public class TwoFingerVScrollEvent {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TwoFingerVScrollEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public TwoFingerVScrollEvent() {
    this(gesture_managerJNI.new_TwoFingerVScrollEvent(), true);
  }

  public static long getCPtr(TwoFingerVScrollEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A pointer not owned by this wrapper is forgotten here without being freed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gesture_managerJNI.delete_TwoFingerVScrollEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public int getDeltaY() {
    return gesture_managerJNI.TwoFingerVScrollEvent_DeltaY_get(swigCPtr, this);
  }

  public void setDeltaY(int value) {
    gesture_managerJNI.TwoFingerVScrollEvent_DeltaY_set(swigCPtr, this, value);
  }

}

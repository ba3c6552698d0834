/*
 * Wraps a native tap listener held by raw pointer, letting native code deliver tap events to a
 * Java subclass's override. The pointer and ownership flag decide whether delete frees native
 * memory; finalize, swigDirectorDisconnect and the ownership methods all act through them.
 */
package com.ralnoza.swig.gesturemanageradapter;

public class TapListener {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TapListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public TapListener(String pszClsName) {
    this(gesture_managerJNI.new_TapListener(pszClsName), true);
    // Connecting after allocation links the new native object back to this Java instance, so
    // native calls can reach its overrides.
    gesture_managerJNI.TapListener_director_connect(this, swigCPtr, swigCMemOwn, false);
  }

  public static long getCPtr(TapListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Zeroing the pointer makes repeat calls do nothing, so a finalize after an explicit delete
   * frees nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gesture_managerJNI.delete_TapListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public void onTapRecognized(TapEvent tapEvent) {
    gesture_managerJNI.TapListener_onTapRecognized(swigCPtr, this, TapEvent.getCPtr(tapEvent), tapEvent);
  }

  /**
   * Ownership is cleared first, so delete only forgets the pointer and leaves the native object
   * alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    gesture_managerJNI.TapListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    gesture_managerJNI.TapListener_change_ownership(this, swigCPtr, true);
  }

}

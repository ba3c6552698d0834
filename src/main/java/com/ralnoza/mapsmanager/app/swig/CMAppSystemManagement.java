/*
 * Java handle on a native system-management object exposing allowStandBy and denyStandBy, created,
 * connected for native callbacks, owned and deleted the same way as the system-info wrapper.
 */
package com.ralnoza.mapsmanager.app.swig;

public class CMAppSystemManagement {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public CMAppSystemManagement() { this(cmappJNI.new_CMAppSystemManagement(), true/* memoryOwn */); 
                                   cmappJNI.CMAppSystemManagement_director_connect(this, swigCPtr, swigCMemOwn, false); }

  public CMAppSystemManagement(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CMAppSystemManagement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void allowStandBy() {
    cmappJNI.CMAppSystemManagement_allowStandBy(swigCPtr, this);
  }

  /**
   * Synchronized and idempotent: ownership is dropped before the native delete and the pointer is
   * zeroed, so later calls and finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        cmappJNI.delete_CMAppSystemManagement(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void denyStandBy() {
    cmappJNI.CMAppSystemManagement_denyStandBy(swigCPtr, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Turning ownership off leaves freeing to native code; delete will then only clear the pointer.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    cmappJNI.CMAppSystemManagement_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    cmappJNI.CMAppSystemManagement_change_ownership(this, swigCPtr, true);
  }
}

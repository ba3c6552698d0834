package com.ralnoza.swig.maincontroller;

public class WarningDialogCallBack {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public WarningDialogCallBack(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WarningDialogCallBack obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete and the pointer is zeroed, so repeat calls,
   * including from finalize, free nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        main_controllerJNI.delete_WarningDialogCallBack(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void ShowWarning(WarningDialogCallBack$WarningType eWarningType, String strWarning) {
    // eWarningType must not be null.
    main_controllerJNI.WarningDialogCallBack_ShowWarning(swigCPtr, this, eWarningType.swigValue(), strWarning);
  }

  public WarningDialogCallBack() {
    this(main_controllerJNI.new_WarningDialogCallBack(), true);
    main_controllerJNI.WarningDialogCallBack_director_connect(this, swigCPtr, swigCMemOwn, false);
  }

  /**
   * Ownership is dropped first, so delete only zeroes the pointer and frees no native memory.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    main_controllerJNI.WarningDialogCallBack_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    main_controllerJNI.WarningDialogCallBack_change_ownership(this, swigCPtr, true);
  }

}

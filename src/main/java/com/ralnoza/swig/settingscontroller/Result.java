/*
 * Native-backed holder for one string value. It is passed to SettingsControllerInterface.get so
 * the native side can write into it, and getValue and setValue read and write that native field.
 */
package com.ralnoza.swig.settingscontroller;

public class Result {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Result(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Result obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        settings_controllerJNI.delete_Result(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setValue(String value) {
    settings_controllerJNI.Result_value_set(swigCPtr, this, value);
  }

  public String getValue() {
    return settings_controllerJNI.Result_value_get(swigCPtr, this);
  }

  public Result() {
    // Owns the native object it creates, so delete or finalization frees it.
    this(settings_controllerJNI.new_Result(), true);
  }

}

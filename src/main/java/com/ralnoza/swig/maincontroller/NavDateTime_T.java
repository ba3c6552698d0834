/*
 * Wraps a native date-time record made of a NavDate_T and a NavTime_T, exposing both as get/set
 * pairs. The no-argument constructor allocates a record that this wrapper owns.
 */
package com.ralnoza.swig.maincontroller;

@SuppressWarnings({"deprecation", "synthetic-access"})
public class NavDateTime_T {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public NavDateTime_T(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NavDateTime_T obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        main_controllerJNI.delete_NavDateTime_T(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NavDate_T getDate() {
    long cPtr = main_controllerJNI.NavDateTime_T_date_get(swigCPtr, this);
    // The returned NavDate_T does not own its data, so deleting it leaves this record's date
    // untouched; getTime behaves the same way.
    return (cPtr == 0) ? null : new NavDate_T(cPtr, false);
  }

  public void setDate(NavDate_T value) {
    // Both the raw pointer and the Java object are passed, and a null value gives pointer 0.
    main_controllerJNI.NavDateTime_T_date_set(swigCPtr, this, NavDate_T.getCPtr(value), value);
  }

  public NavTime_T getTime() {
    long cPtr = main_controllerJNI.NavDateTime_T_time_get(swigCPtr, this);
    return (cPtr == 0) ? null : new NavTime_T(cPtr, false);
  }

  public void setTime(NavTime_T value) {
    main_controllerJNI.NavDateTime_T_time_set(swigCPtr, this, NavTime_T.getCPtr(value), value);
  }

  public NavDateTime_T() {
    this(main_controllerJNI.new_NavDateTime_T(), true);
  }

}

/*
 * Wraps a native date record with integer day, month and year fields, each read and written
 * through main_controllerJNI. The no-argument constructor allocates a record that this wrapper
 * owns and frees in delete.
 */
package com.ralnoza.swig.maincontroller;

@SuppressWarnings({"deprecation", "synthetic-access"})
public class NavDate_T {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public NavDate_T(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NavDate_T obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        main_controllerJNI.delete_NavDate_T(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getDay() {
    return main_controllerJNI.NavDate_T_day_get(swigCPtr, this);
  }

  public void setDay(int value) {
    // No range check happens on the Java side, so values such as day 0 or month 13 reach native
    // code unchanged.
    main_controllerJNI.NavDate_T_day_set(swigCPtr, this, value);
  }

  public int getMonth() {
    return main_controllerJNI.NavDate_T_month_get(swigCPtr, this);
  }

  public void setMonth(int value) {
    main_controllerJNI.NavDate_T_month_set(swigCPtr, this, value);
  }

  public int getYear() {
    return main_controllerJNI.NavDate_T_year_get(swigCPtr, this);
  }

  public void setYear(int value) {
    main_controllerJNI.NavDate_T_year_set(swigCPtr, this, value);
  }

  public NavDate_T() {
    this(main_controllerJNI.new_NavDate_T(), true);
  }

}

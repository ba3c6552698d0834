/*
 * Wraps a native date record with month, day and year fields. Each getter and setter forwards to a
 * native call on the stored address, and the values pass through with no range check on the Java
 * side. The no-argument constructor allocates the record and owns it, and delete or finalization
 * frees it only when owned.
 */
package com.ralnoza.swig.databasecontroller;

public class NavDate_T {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public NavDate_T(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NavDate_T obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        database_controllerJNI.delete_NavDate_T(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public void setMonth(int value) {
    database_controllerJNI.NavDate_T_month_set(swigCPtr, this, value);
  }

  public int getMonth() {
    return database_controllerJNI.NavDate_T_month_get(swigCPtr, this);
  }

  public void setDay(int value) {
    database_controllerJNI.NavDate_T_day_set(swigCPtr, this, value);
  }

  public int getDay() {
    return database_controllerJNI.NavDate_T_day_get(swigCPtr, this);
  }

  public void setYear(int value) {
    database_controllerJNI.NavDate_T_year_set(swigCPtr, this, value);
  }

  public int getYear() {
    return database_controllerJNI.NavDate_T_year_get(swigCPtr, this);
  }

  public NavDate_T() {
    this(database_controllerJNI.new_NavDate_T(), true);
  }

}

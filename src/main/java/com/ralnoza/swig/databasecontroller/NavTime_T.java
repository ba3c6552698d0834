/*
 * Wraps a native time record with hour, minute, second and millisecond fields, each read and
 * written through its own native call on the stored address. The no-argument constructor allocates
 * the record and owns it. Wrappers built from an existing address own it only when cMemoryOwn is
 * true.
 */
package com.ralnoza.swig.databasecontroller;

public class NavTime_T {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public NavTime_T(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NavTime_T obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        database_controllerJNI.delete_NavTime_T(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * No range check happens on the Java side, so for example 25 or -1 reaches the native call
   * unchanged.
   */
  public void setHour(int value) {
    database_controllerJNI.NavTime_T_hour_set(swigCPtr, this, value);
  }

  public int getHour() {
    return database_controllerJNI.NavTime_T_hour_get(swigCPtr, this);
  }

  public void setMinute(int value) {
    database_controllerJNI.NavTime_T_minute_set(swigCPtr, this, value);
  }

  public int getMinute() {
    return database_controllerJNI.NavTime_T_minute_get(swigCPtr, this);
  }

  public void setSecond(int value) {
    database_controllerJNI.NavTime_T_second_set(swigCPtr, this, value);
  }

  public int getSecond() {
    return database_controllerJNI.NavTime_T_second_get(swigCPtr, this);
  }

  public void setMsecond(int value) {
    database_controllerJNI.NavTime_T_msecond_set(swigCPtr, this, value);
  }

  public int getMsecond() {
    return database_controllerJNI.NavTime_T_msecond_get(swigCPtr, this);
  }

  public NavTime_T() {
    this(database_controllerJNI.new_NavTime_T(), true);
  }

}

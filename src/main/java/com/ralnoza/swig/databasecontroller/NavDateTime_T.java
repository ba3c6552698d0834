/*
 * Wraps a native date-and-time record made of a NavDate_T part and a NavTime_T part, each set and
 * read through native calls. The no-argument constructor allocates the record and owns it.
 */
package com.ralnoza.swig.databasecontroller;

public class NavDateTime_T {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public NavDateTime_T(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NavDateTime_T obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        database_controllerJNI.delete_NavDateTime_T(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * The value travels both as its address and as the wrapper object, so it stays referenced while
   * the native call runs, and null gives address 0.
   */
  public void setDate(NavDate_T value) {
    database_controllerJNI.NavDateTime_T_date_set(swigCPtr, this, NavDate_T.getCPtr(value), value);
  }

  /**
   * Returns null when native code gives address 0, and otherwise builds a non-owning wrapper, so
   * calling delete on it frees nothing.
   */
  public NavDate_T getDate() {
    long cPtr = database_controllerJNI.NavDateTime_T_date_get(swigCPtr, this);
    return (cPtr == 0) ? null : new NavDate_T(cPtr, false);
  }

  public void setTime(NavTime_T value) {
    database_controllerJNI.NavDateTime_T_time_set(swigCPtr, this, NavTime_T.getCPtr(value), value);
  }

  public NavTime_T getTime() {
    long cPtr = database_controllerJNI.NavDateTime_T_time_get(swigCPtr, this);
    return (cPtr == 0) ? null : new NavTime_T(cPtr, false);
  }

  public NavDateTime_T() {
    this(database_controllerJNI.new_NavDateTime_T(), true);
  }

}

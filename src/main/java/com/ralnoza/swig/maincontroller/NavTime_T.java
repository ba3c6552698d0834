/*
 * Wraps a native time record with integer hour, minute, second and msecond fields, each a get/set
 * pair forwarded through main_controllerJNI. The no-argument constructor allocates a record owned
 * by this wrapper.
 */
package com.ralnoza.swig.maincontroller;

@SuppressWarnings({"deprecation", "synthetic-access"})
public class NavTime_T {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public NavTime_T(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NavTime_T obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  // Once swigCPtr is zero, later calls do nothing, so an explicit delete followed by finalization
  // frees the record only once.
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        main_controllerJNI.delete_NavTime_T(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getHour() {
    return main_controllerJNI.NavTime_T_hour_get(swigCPtr, this);
  }

  public void setHour(int value) {
    // Values are passed unchecked, so an hour of 25 reaches native code as it is.
    main_controllerJNI.NavTime_T_hour_set(swigCPtr, this, value);
  }

  public int getMinute() {
    return main_controllerJNI.NavTime_T_minute_get(swigCPtr, this);
  }

  public void setMinute(int value) {
    main_controllerJNI.NavTime_T_minute_set(swigCPtr, this, value);
  }

  public int getSecond() {
    return main_controllerJNI.NavTime_T_second_get(swigCPtr, this);
  }

  public void setSecond(int value) {
    main_controllerJNI.NavTime_T_second_set(swigCPtr, this, value);
  }

  public int getMsecond() {
    return main_controllerJNI.NavTime_T_msecond_get(swigCPtr, this);
  }

  public void setMsecond(int value) {
    main_controllerJNI.NavTime_T_msecond_set(swigCPtr, this, value);
  }

  public NavTime_T() {
    this(main_controllerJNI.new_NavTime_T(), true);
  }

}

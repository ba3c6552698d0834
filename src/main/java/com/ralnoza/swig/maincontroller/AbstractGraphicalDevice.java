/*
 * Holds a pointer to a native graphical device and whether this Java object owns it. delete frees
 * the device only when it is owned, then zeroes the pointer so that repeated calls, including the
 * one from finalize, do nothing.
 */
package com.ralnoza.swig.maincontroller;

@SuppressWarnings({"deprecation", "synthetic-access"})
public class AbstractGraphicalDevice {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public AbstractGraphicalDevice(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AbstractGraphicalDevice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        main_controllerJNI.delete_AbstractGraphicalDevice(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  // The call is forwarded directly, and the Java side does not check that lockDevice and
  // unlockDevice are paired.
  public void lockDevice() {
    main_controllerJNI.AbstractGraphicalDevice_lockDevice(swigCPtr, this);
  }

  public void unlockDevice() {
    main_controllerJNI.AbstractGraphicalDevice_unlockDevice(swigCPtr, this);
  }

}

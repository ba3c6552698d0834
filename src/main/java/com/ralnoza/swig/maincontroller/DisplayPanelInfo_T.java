/*
 * Wraps a native display panel record of width, height and inch size, read through getters and
 * replaced as a whole by SetInformation. The four convenience constructors each allocate a native
 * object owned by the wrapper, which delete or finalization then frees.
 */
package com.ralnoza.swig.maincontroller;

@SuppressWarnings({"deprecation", "synthetic-access"})
public class DisplayPanelInfo_T {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public DisplayPanelInfo_T(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DisplayPanelInfo_T obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        main_controllerJNI.delete_DisplayPanelInfo_T(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long GetHeight() {
    return main_controllerJNI.DisplayPanelInfo_T_GetHeight(swigCPtr, this);
  }

  public double GetInches() {
    return main_controllerJNI.DisplayPanelInfo_T_GetInches(swigCPtr, this);
  }

  public double GetPPM() {
    return main_controllerJNI.DisplayPanelInfo_T_GetPPM(swigCPtr, this);
  }

  public long GetWidth() {
    return main_controllerJNI.DisplayPanelInfo_T_GetWidth(swigCPtr, this);
  }

  // Sets all three values in one native call; there is no setter for a single value.
  public void SetInformation(long w, long h, double i) {
    main_controllerJNI.DisplayPanelInfo_T_SetInformation(swigCPtr, this, w, h, i);
  }

  public DisplayPanelInfo_T(long w, long h, double i) {
    this(main_controllerJNI.new_DisplayPanelInfo_T__SWIG_0(w, h, i), true);
  }

  // Passing fewer arguments selects a different native constructor, and the values of the omitted
  // arguments are decided on the native side, not here.
  public DisplayPanelInfo_T(long w, long h) {
    this(main_controllerJNI.new_DisplayPanelInfo_T__SWIG_1(w, h), true);
  }

  public DisplayPanelInfo_T(long w) {
    this(main_controllerJNI.new_DisplayPanelInfo_T__SWIG_2(w), true);
  }

  public DisplayPanelInfo_T() {
    this(main_controllerJNI.new_DisplayPanelInfo_T__SWIG_3(), true);
  }

}

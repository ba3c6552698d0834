/*
 * Wraps a native language record with a code string, a description held as a pointer to unsigned
 * shorts, and a short ID. Each field is exposed as a get/set pair that forwards to
 * main_controllerJNI, and the no-argument constructor allocates a native record that the wrapper
 * owns.
 */
package com.ralnoza.swig.maincontroller;

@SuppressWarnings({"deprecation", "synthetic-access"})
public class LanguageDescription_T {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public LanguageDescription_T(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LanguageDescription_T obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        main_controllerJNI.delete_LanguageDescription_T(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getCode() {
    return main_controllerJNI.LanguageDescription_T_code_get(swigCPtr, this);
  }

  public void setCode(String value) {
    main_controllerJNI.LanguageDescription_T_code_set(swigCPtr, this, value);
  }

  public SWIGTYPE_p_unsigned_short getDescription() {
    // The description comes back as a pointer wrapper that does not own its memory and never frees
    // it, or as null when the pointer is zero.
    long cPtr = main_controllerJNI.LanguageDescription_T_description_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_short(cPtr, false);
  }

  public void setDescription(SWIGTYPE_p_unsigned_short value) {
    // A null value passes pointer 0 through getCPtr.
    main_controllerJNI.LanguageDescription_T_description_set(swigCPtr, this, SWIGTYPE_p_unsigned_short.getCPtr(value));
  }

  public short getLanguageID() {
    return main_controllerJNI.LanguageDescription_T_LanguageID_get(swigCPtr, this);
  }

  public void setLanguageID(short value) {
    main_controllerJNI.LanguageDescription_T_LanguageID_set(swigCPtr, this, value);
  }

  public LanguageDescription_T() {
    this(main_controllerJNI.new_LanguageDescription_T(), true);
  }

}

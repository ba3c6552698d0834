/*
 * Wraps a native record holding a code string, a description reached through a pointer handle and
 * a short language ID, each read and written by its own native getter and setter. The no-argument
 * constructor allocates the record and owns it, and delete or finalization frees it only while
 * that ownership flag is set.
 */
package com.ralnoza.swig.databasecontroller;

public class LanguageDescription_T {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public LanguageDescription_T(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LanguageDescription_T obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        database_controllerJNI.delete_LanguageDescription_T(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public void setCode(String value) {
    database_controllerJNI.LanguageDescription_T_code_set(swigCPtr, this, value);
  }

  public String getCode() {
    return database_controllerJNI.LanguageDescription_T_code_get(swigCPtr, this);
  }

  /**
   * A null handle is passed on as address 0.
   */
  public void setDescription(SWIGTYPE_p_unsigned_short value) {
    database_controllerJNI.LanguageDescription_T_description_set(swigCPtr, this, SWIGTYPE_p_unsigned_short.getCPtr(value));
  }

  /**
   * A native address of 0 becomes null, and otherwise the returned handle keeps only the address
   * and takes no ownership.
   */
  public SWIGTYPE_p_unsigned_short getDescription() {
    long cPtr = database_controllerJNI.LanguageDescription_T_description_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_short(cPtr, false);
  }

  public void setLanguageID(short value) {
    database_controllerJNI.LanguageDescription_T_LanguageID_set(swigCPtr, this, value);
  }

  public short getLanguageID() {
    return database_controllerJNI.LanguageDescription_T_LanguageID_get(swigCPtr, this);
  }

  public LanguageDescription_T() {
    this(database_controllerJNI.new_LanguageDescription_T(), true);
  }

}

/*
 * Carries a native address that callers pass back to native code; nothing here reads, copies or
 * frees what it points to.
 */
package com.ralnoza.swig.maincontroller;

public class SWIGTYPE_p_unsigned_short {
  private long swigCPtr;

  protected SWIGTYPE_p_unsigned_short() {
    this.swigCPtr = 0;
  }

  protected SWIGTYPE_p_unsigned_short(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_unsigned_short obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

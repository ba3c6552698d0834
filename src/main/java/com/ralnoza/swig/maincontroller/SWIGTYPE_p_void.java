/*
 * Keeps a native address as a long with no ownership or cleanup; getCPtr returns 0 for a null
 * handle.
 */
package com.ralnoza.swig.maincontroller;

public class SWIGTYPE_p_void {
  private long swigCPtr;

  protected SWIGTYPE_p_void() {
    this.swigCPtr = 0;
  }

  protected SWIGTYPE_p_void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

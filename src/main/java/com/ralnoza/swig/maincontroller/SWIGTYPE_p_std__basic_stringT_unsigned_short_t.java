/*
 * Opaque handle that stores a native address and does nothing else with it; getCPtr, visible to
 * the package and subclasses, returns 0 for null.
 */
package com.ralnoza.swig.maincontroller;

public class SWIGTYPE_p_std__basic_stringT_unsigned_short_t {
  private long swigCPtr;

  protected SWIGTYPE_p_std__basic_stringT_unsigned_short_t() {
    this.swigCPtr = 0;
  }

  protected SWIGTYPE_p_std__basic_stringT_unsigned_short_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_std__basic_stringT_unsigned_short_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

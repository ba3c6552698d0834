/*
 * Holds a native string-vector handle without ever releasing it; the boolean constructor argument
 * is ignored.
 */
package com.ralnoza.swig.benchmarkcontroller;

public class SWIGTYPE_p_std__vectorT_std__string_t {
  private long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_std__string_t() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_std__vectorT_std__string_t(long swigCPtr, boolean futureUse) {
    this.swigCPtr = swigCPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorT_std__string_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

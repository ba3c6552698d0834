/*
 * Wraps a raw native address without owning or freeing it; the no-argument constructor leaves it
 * 0, as getCPtr does for null.
 */
package com.ralnoza.swig.maincontroller;

public class SWIGTYPE_p_std__vectorT_std__string_t {
  private long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_std__string_t() {
    this.swigCPtr = 0;
  }

  protected SWIGTYPE_p_std__vectorT_std__string_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorT_std__string_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

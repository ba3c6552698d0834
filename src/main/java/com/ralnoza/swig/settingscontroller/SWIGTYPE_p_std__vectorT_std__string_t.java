/*
 * Opaque handle that only carries the address of a native string vector; it has no operations and
 * no delete, and its constructor ignores the boolean argument.
 */
package com.ralnoza.swig.settingscontroller;

@SuppressWarnings("unused")
public class SWIGTYPE_p_std__vectorT_std__string_t {
  private long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_std__string_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__vectorT_std__string_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorT_std__string_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * Wraps a native pointer held as a long so string_converter_util.stringTokenize can return it and
 * accept it back as input.
 */
package com.ralnoza.swig.stringconverterutil;

public class SWIGTYPE_p_std__vectorT_std__string_t {
  private long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_std__string_t() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_std__vectorT_std__string_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorT_std__string_t obj) {
    // Returns 0 for a null wrapper, so callers may pass an absent value.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

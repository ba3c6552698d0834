/*
 * Keeps nothing but a raw native address: it has no ownership flag and no delete, and the boolean
 * of the second constructor is not stored.
 */
package com.ralnoza.swig.databasecontroller;

/**
 * Opaque handle to a native std::vector&lt;std::string&gt; pointer.
 */
public class SWIGTYPE_p_std__vectorT_std__string_t {
  protected SWIGTYPE_p_std__vectorT_std__string_t() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_std__vectorT_std__string_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  private long swigCPtr;
  protected static long getCPtr(SWIGTYPE_p_std__vectorT_std__string_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

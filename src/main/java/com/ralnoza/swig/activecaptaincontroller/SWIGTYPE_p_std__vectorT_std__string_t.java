/*
 * Holds a bare native address for a vector of strings and offers no operations or cleanup. It only
 * carries the address between calls to activecaptain_controller.stringTokenize.
 */
package com.ralnoza.swig.activecaptaincontroller;

public class SWIGTYPE_p_std__vectorT_std__string_t {
  private long swigCPtr;

  /**
   * Only the address is kept; the boolean argument is not stored.
   */
  protected SWIGTYPE_p_std__vectorT_std__string_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__vectorT_std__string_t() {
    swigCPtr = 0;
  }

  /**
   * Maps a null wrapper to address 0.
   */
  protected static long getCPtr(SWIGTYPE_p_std__vectorT_std__string_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * Holds an opaque native address as a long for passing to native calls; getCPtr yields 0 for a
 * null handle.
 */
package com.ralnoza.swig.maincontroller;

public class SWIGTYPE_p_LMCS__Navigator {
  private long swigCPtr;

  protected SWIGTYPE_p_LMCS__Navigator() {
    this.swigCPtr = 0;
  }

  protected SWIGTYPE_p_LMCS__Navigator(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_LMCS__Navigator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * Holds an opaque native controller pointer and has no delete, so it never frees what it points
 * to; the no-argument form holds 0.
 */
package com.ralnoza.swig.maincontroller;

@SuppressWarnings({"deprecation", "synthetic-access"})
public class SWIGTYPE_p_Jepp__Controller {
  private long swigCPtr;

  protected SWIGTYPE_p_Jepp__Controller(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_Jepp__Controller() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_Jepp__Controller obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}

/*
 * Keeps only a native address. Because getCPtr is protected, only same-package classes and
 * subclasses can read it, and null yields 0.
 */
package com.ralnoza.swig.databasecontroller;

/**
 * Opaque handle to a native unsigned short pointer.
 */
public class SWIGTYPE_p_unsigned_short {
  protected SWIGTYPE_p_unsigned_short() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_unsigned_short(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  private long swigCPtr;
  protected static long getCPtr(SWIGTYPE_p_unsigned_short obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * Pair of doubles kept in native memory, read and written through position_range_controllerJNI.
 * Instances built by its own constructors own their native object and free it once, through delete
 * or finalization.
 */
package com.ralnoza.swig.positionandrangecontroller;

public class Tuple2D {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public Tuple2D(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(Tuple2D obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Same order as the controller wrapper: ownership is cleared before the free and the pointer is
   * zeroed afterwards, so repeated calls free at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        position_range_controllerJNI.delete_Tuple2D(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * The three convenience constructors map to different native overloads: no arguments to
   * __SWIG_2, one value to __SWIG_1, two values to __SWIG_0, and each wrapper takes ownership.
   */
  public Tuple2D() {
    this(position_range_controllerJNI.new_Tuple2D__SWIG_2(), true);
  }
  
  public Tuple2D(double value) {
    this(position_range_controllerJNI.new_Tuple2D__SWIG_1(value), true);
  }
  
  public Tuple2D(double first, double second) {
    this(position_range_controllerJNI.new_Tuple2D__SWIG_0(first, second), true);
  }
  
  public double getFirst() {
    return position_range_controllerJNI.Tuple2D_getFirst(swigCPtr, this);
  }
  
  public double getSecond() {
    return position_range_controllerJNI.Tuple2D_getSecond(swigCPtr, this);
  }
  
  public void setFirst(double first) {
    position_range_controllerJNI.Tuple2D_setFirst(swigCPtr, this, first);
  }
  
  public void setSecond(double second) {
    position_range_controllerJNI.Tuple2D_setSecond(swigCPtr, this, second);
  }
  
}

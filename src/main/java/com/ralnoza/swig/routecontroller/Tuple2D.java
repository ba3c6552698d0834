/*
 * Native pair of doubles for the route controller, bound to route_controllerJNI. It is a separate
 * type from the Tuple2D in positionandrangecontroller, and the two cannot be swapped. Instances
 * made by its own constructors own their native object and free it once, through delete or
 * finalization.
 */
package com.ralnoza.swig.routecontroller;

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
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        route_controllerJNI.delete_Tuple2D(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * The constructors map to native overloads by argument count: none to __SWIG_2, one value to
   * __SWIG_1, two values to __SWIG_0, all with ownership.
   */
  public Tuple2D() {
    this(route_controllerJNI.new_Tuple2D__SWIG_2(), true);
  }
  
  public Tuple2D(double value) {
    this(route_controllerJNI.new_Tuple2D__SWIG_1(value), true);
  }
  
  public Tuple2D(double first, double second) {
    this(route_controllerJNI.new_Tuple2D__SWIG_0(first, second), true);
  }
  
  public double getFirst() {
    return route_controllerJNI.Tuple2D_getFirst(swigCPtr, this);
  }
  
  public double getSecond() {
    return route_controllerJNI.Tuple2D_getSecond(swigCPtr, this);
  }
  
  public void setFirst(double first) {
    route_controllerJNI.Tuple2D_setFirst(swigCPtr, this, first);
  }
  
  public void setSecond(double second) {
    route_controllerJNI.Tuple2D_setSecond(swigCPtr, this, second);
  }
  
}

/*
 * Single route record in native memory whose id, name, point count and visibility are read through
 * route_controllerJNI, with no setters. Wrappers built by its constructors own their native
 * object. The constructor taking another RouteInfo passes that object's pointer, 0 if null, to
 * new_RouteInfo__SWIG_2 and owns whatever it returns.
 */
package com.ralnoza.swig.routecontroller;

public class RouteInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public RouteInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(RouteInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native free, so a finalize that follows an explicit delete
      // does nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        route_controllerJNI.delete_RouteInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  protected void finalize() {
    delete();
  }
  
  public RouteInfo() {
    this(route_controllerJNI.new_RouteInfo__SWIG_0(), true);
  }
  
  public RouteInfo(int id, String name, int points, boolean visible) {
    this(route_controllerJNI.new_RouteInfo__SWIG_1(id, name, points, visible), true);
  }
  
  public RouteInfo(RouteInfo other) {
    this(route_controllerJNI.new_RouteInfo__SWIG_2(RouteInfo.getCPtr(other), other), true);
  }
  
  public int getId() {
    return route_controllerJNI.RouteInfo_getId(swigCPtr, this);
  }
  
  public String getName() {
    return route_controllerJNI.RouteInfo_getName(swigCPtr, this);
  }
  
  public int getPointCount() {
    return route_controllerJNI.RouteInfo_getPointCount(swigCPtr, this);
  }
  
  public boolean isVisible() {
    return route_controllerJNI.RouteInfo_isVisible(swigCPtr, this);
  }
  
}

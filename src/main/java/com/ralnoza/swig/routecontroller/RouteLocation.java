/*
 * Single route point in native memory holding latitude, longitude, order and route id, read-only
 * from Java through route_controllerJNI. Coordinates here are float, unlike the double coordinates
 * that RouteControllerInterface accepts. Wrappers built by its constructors own their native
 * object and free it once.
 */
package com.ralnoza.swig.routecontroller;

public class RouteLocation {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public RouteLocation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(RouteLocation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        route_controllerJNI.delete_RouteLocation(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  protected void finalize() {
    delete();
  }
  
  public RouteLocation() {
    this(route_controllerJNI.new_RouteLocation__SWIG_0(), true);
  }
  
  public RouteLocation(float latitude, float longitude, int order, int routeId) {
    this(route_controllerJNI.new_RouteLocation__SWIG_1(latitude, longitude, order, routeId), true);
  }
  
  /**
   * Sends other's pointer, 0 if null, along with other itself so it stays reachable, and owns the
   * object that comes back.
   */
  public RouteLocation(RouteLocation other) {
    this(route_controllerJNI.new_RouteLocation__SWIG_2(RouteLocation.getCPtr(other), other), true);
  }
  
  public float getLatitude() {
    return route_controllerJNI.RouteLocation_getLatitude(swigCPtr, this);
  }
  
  public float getLongitude() {
    return route_controllerJNI.RouteLocation_getLongitude(swigCPtr, this);
  }
  
  public int getOrder() {
    return route_controllerJNI.RouteLocation_getOrder(swigCPtr, this);
  }
  
  public int getRouteId() {
    return route_controllerJNI.RouteLocation_getRouteId(swigCPtr, this);
  }
  
}

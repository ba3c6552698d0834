/*
 * Java view of a native vector of RouteInfo entries, accessed by index through
 * route_controllerJNI. Elements passed in go over as raw pointers together with their wrappers.
 * Elements read out by back, get, remove or set come back as new RouteInfo wrappers that own the
 * returned native object. Each of those wrappers frees its object on its own delete or
 * finalization, apart from the vector.
 */
package com.ralnoza.swig.routecontroller;

public class JRouteInfoVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public JRouteInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(JRouteInfoVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        route_controllerJNI.delete_JRouteInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  protected void finalize() {
    delete();
  }
  
  public JRouteInfoVector() {
    this(route_controllerJNI.new_JRouteInfoVector(), true);
  }
  
  public void add(int index, RouteInfo x) {
    // A null x sends pointer 0 with a null object; passing x itself keeps it reachable for the
    // length of the call.
    route_controllerJNI.JRouteInfoVector_add(swigCPtr, this, index, RouteInfo.getCPtr(x), x);
  }
  
  public RouteInfo back() {
    return new RouteInfo(route_controllerJNI.JRouteInfoVector_back(swigCPtr, this), true);
  }
  
  public void clear() {
    route_controllerJNI.JRouteInfoVector_clear(swigCPtr, this);
  }
  
  public RouteInfo get(int index) {
    return new RouteInfo(route_controllerJNI.JRouteInfoVector_get(swigCPtr, this, index), true);
  }
  
  public void push_back(RouteInfo x) {
    route_controllerJNI.JRouteInfoVector_push_back(swigCPtr, this, RouteInfo.getCPtr(x), x);
  }
  
  public RouteInfo remove(int index) {
    // Ownership of whatever pointer native code returns passes to the new wrapper.
    return new RouteInfo(route_controllerJNI.JRouteInfoVector_remove(swigCPtr, this, index), true);
  }
  
  public RouteInfo set(int index, RouteInfo x) {
    return new RouteInfo(route_controllerJNI.JRouteInfoVector_set(swigCPtr, this, index, RouteInfo.getCPtr(x), x), true);
  }
  
  public int size() {
    return route_controllerJNI.JRouteInfoVector_size(swigCPtr, this);
  }
  
}

/*
 * Java view of a native vector of RouteLocation entries, accessed by index through
 * route_controllerJNI. Inserted elements go over as raw pointers with their wrappers. Every
 * element read back by back, get, remove or set is wrapped in a new RouteLocation that owns the
 * returned native object. That object is freed when the wrapper is deleted or finalized,
 * independently of the vector and of the other wrappers.
 */
package com.ralnoza.swig.routecontroller;

public class JRouteLocationVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public JRouteLocationVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(JRouteLocationVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        route_controllerJNI.delete_JRouteLocationVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  protected void finalize() {
    delete();
  }
  
  public JRouteLocationVector() {
    this(route_controllerJNI.new_JRouteLocationVector(), true);
  }
  
  public void add(int index, RouteLocation x) {
    route_controllerJNI.JRouteLocationVector_add(swigCPtr, this, index, RouteLocation.getCPtr(x), x);
  }
  
  public RouteLocation back() {
    return new RouteLocation(route_controllerJNI.JRouteLocationVector_back(swigCPtr, this), true);
  }
  
  public void clear() {
    route_controllerJNI.JRouteLocationVector_clear(swigCPtr, this);
  }
  
  public RouteLocation get(int index) {
    return new RouteLocation(route_controllerJNI.JRouteLocationVector_get(swigCPtr, this, index), true);
  }
  
  public void push_back(RouteLocation x) {
    // A null x passes pointer 0; the wrapper object travels too, so it cannot be finalized
    // mid-call.
    route_controllerJNI.JRouteLocationVector_push_back(swigCPtr, this, RouteLocation.getCPtr(x), x);
  }
  
  public RouteLocation remove(int index) {
    return new RouteLocation(route_controllerJNI.JRouteLocationVector_remove(swigCPtr, this, index), true);
  }
  
  public RouteLocation set(int index, RouteLocation x) {
    // Returns a fresh owning wrapper around the pointer native code gives back, not the x that was
    // passed in.
    return new RouteLocation(route_controllerJNI.JRouteLocationVector_set(swigCPtr, this, index, RouteLocation.getCPtr(x), x), true);
  }
  
  public int size() {
    return route_controllerJNI.JRouteLocationVector_size(swigCPtr, this);
  }
  
}

/*
 * Wraps a native route controller and forwards route and pin editing, click detection and listing
 * through route_controllerJNI, naming routes and locations by int ids. The listing calls return
 * nothing and take a caller-created JRouteInfoVector or JRouteLocationVector by pointer, so any
 * results arrive in that vector. detectClickedPin returns a Tuple2D that owns its native memory,
 * while detectClickedLine returns nothing and hands over its two Tuple2D arguments by pointer.
 * Tuple2D here is the routecontroller class, not the one in positionandrangecontroller. The
 * controller is freed only if it was constructed with ownership.
 */
package com.ralnoza.swig.routecontroller;

public class RouteControllerInterface {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public RouteControllerInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(RouteControllerInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Same ownership-first order as the other wrappers, so an explicit delete followed by
      // finalization frees the native controller at most once.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        route_controllerJNI.delete_RouteControllerInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  protected void finalize() {
    delete();
  }
  
  public int addRoute() {
    return route_controllerJNI.RouteControllerInterface_addRoute(swigCPtr, this);
  }
  
  public void addRouteLocation(int routeId, int locationId, double latitude, double longitude) {
    route_controllerJNI.RouteControllerInterface_addRouteLocation(swigCPtr, this, routeId, locationId, latitude, longitude);
  }
  
  public void deleteRoute(int routeId) {
    route_controllerJNI.RouteControllerInterface_deleteRoute(swigCPtr, this, routeId);
  }
  
  public void deleteRouteLocation(int routeId, int locationId) {
    route_controllerJNI.RouteControllerInterface_deleteRouteLocation(swigCPtr, this, routeId, locationId);
  }
  
  public void detectClickedLine(int x, int y, Tuple2D lineP1, Tuple2D lineP2) {
    // Both points go over as raw pointers, 0 when null; because nothing is returned, results can
    // reach the caller only through these objects.
    route_controllerJNI.RouteControllerInterface_detectClickedLine(swigCPtr, this, x, y, Tuple2D.getCPtr(lineP1), lineP1, Tuple2D.getCPtr(lineP2), lineP2);
  }
  
  public Tuple2D detectClickedPin(int x, int y) {
    // The returned pair is owned by the new wrapper and freed on its delete or finalization.
    return new Tuple2D(route_controllerJNI.RouteControllerInterface_detectClickedPin(swigCPtr, this, x, y), true);
  }
  
  public void editRouteLocationCoordinates(int routeId, int locationId, double latitude, double longitude) {
    route_controllerJNI.RouteControllerInterface_editRouteLocationCoordinates(swigCPtr, this, routeId, locationId, latitude, longitude);
  }
  
  public void editRouteLocationOrder(int routeId, int currentLocationId, int newLocationId) {
    route_controllerJNI.RouteControllerInterface_editRouteLocationOrder(swigCPtr, this, routeId, currentLocationId, newLocationId);
  }
  
  public String getID() {
    return route_controllerJNI.RouteControllerInterface_getID(swigCPtr, this);
  }
  
  public void getRouteInfoList(JRouteInfoVector routeVector) {
    // The vector must exist before the call, and a null vector sends pointer 0; results can come
    // back only through it, since the method returns nothing.
    route_controllerJNI.RouteControllerInterface_getRouteInfoList(swigCPtr, this, JRouteInfoVector.getCPtr(routeVector), routeVector);
  }
  
  public void getRouteLocationList(int routeId, JRouteLocationVector routeLocationVector) {
    route_controllerJNI.RouteControllerInterface_getRouteLocationList(swigCPtr, this, routeId, JRouteLocationVector.getCPtr(routeLocationVector), routeLocationVector);
  }
  
  /**
   * All four values reach native code unchanged; this wrapper checks none of them, including the
   * format of jsonConfig.
   */
  public void init(String id, String jsonConfig, String panningDirection, int routeEditorGroup) {
    route_controllerJNI.RouteControllerInterface_init(swigCPtr, this, id, jsonConfig, panningDirection, routeEditorGroup);
  }
  
  public void selectPin(int routeId, int locationId) {
    route_controllerJNI.RouteControllerInterface_selectPin(swigCPtr, this, routeId, locationId);
  }
  
  public void setClickDetection(boolean active) {
    route_controllerJNI.RouteControllerInterface_setClickDetection(swigCPtr, this, active);
  }
  
  public void setRouteName(int routeId, String newName) {
    route_controllerJNI.RouteControllerInterface_setRouteName(swigCPtr, this, routeId, newName);
  }
  
  public void setRouteVisibility(int routeId, boolean routeState) {
    route_controllerJNI.RouteControllerInterface_setRouteVisibility(swigCPtr, this, routeId, routeState);
  }
  
}

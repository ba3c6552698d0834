/*
 * Wraps one native marker record (id, position, name, description, time and bitmap path) and
 * exposes read-only getters that forward to activecaptain_controllerJNI with the stored address.
 * Both public constructors create a new native marker and own it. The (long, boolean) constructor
 * wraps an address that came from elsewhere, such as the controller or a marker vector. delete
 * frees the record only when owned, and finalize calls delete.
 */
package com.ralnoza.swig.activecaptaincontroller;

public class ActiveCaptainMarker {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  /**
   * Used by the controller and the vectors to wrap addresses they return. The boolean decides
   * whether this wrapper will free the native marker.
   */
  public ActiveCaptainMarker(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ActiveCaptainMarker obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        activecaptain_controllerJNI.delete_ActiveCaptainMarker(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ActiveCaptainMarker(int markerID, double lat, double lon, String name, String desc, long time, String bitmapPath) {
    // Builds the native marker from all seven values and owns it. Unlike the controller's
    // addMarker, this constructor takes no imageURL.
    this(activecaptain_controllerJNI.new_ActiveCaptainMarker__SWIG_1(markerID, lat, lon, name, desc, time, bitmapPath), true);
  }

  public ActiveCaptainMarker() {
    this(activecaptain_controllerJNI.new_ActiveCaptainMarker__SWIG_0(), true);
  }

  /**
   * Each getter reads from the native record on every call. After delete, the pointer passed is 0.
   */
  public int getMarkerId() {
    return activecaptain_controllerJNI.ActiveCaptainMarker_getMarkerId(swigCPtr, this);
  }

  public double getLatitude() {
    return activecaptain_controllerJNI.ActiveCaptainMarker_getLatitude(swigCPtr, this);
  }

  public double getLongitude() {
    return activecaptain_controllerJNI.ActiveCaptainMarker_getLongitude(swigCPtr, this);
  }

  public String getName() {
    return activecaptain_controllerJNI.ActiveCaptainMarker_getName(swigCPtr, this);
  }

  public String getDesc() {
    return activecaptain_controllerJNI.ActiveCaptainMarker_getDesc(swigCPtr, this);
  }

  public String getBitmapPath() {
    return activecaptain_controllerJNI.ActiveCaptainMarker_getBitmapPath(swigCPtr, this);
  }

  public long getTime() {
    return activecaptain_controllerJNI.ActiveCaptainMarker_getTime(swigCPtr, this);
  }

}

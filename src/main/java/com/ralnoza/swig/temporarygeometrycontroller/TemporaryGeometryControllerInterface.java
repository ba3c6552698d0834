/*
 * Controls a native object through the long pointer swigCPtr. Each method forwards its arguments,
 * prefixed by that pointer and this wrapper, to the matching temporary_geometry_controllerJNI
 * method. The only constructor adopts an existing pointer. Its ownership flag decides whether
 * delete or finalization also destroys the native object. The calls set up the controller with
 * init, then set or remove the boat, measure, NavTo and selector values.
 */
package com.ralnoza.swig.temporarygeometrycontroller;

public class TemporaryGeometryControllerInterface {
  private long swigCPtr;
  /**
   * When true, delete destroys the native object as well as dropping the pointer.
   */
  protected boolean swigCMemOwn;

  public TemporaryGeometryControllerInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TemporaryGeometryControllerInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears the flag before the native delete and zeroes the pointer afterwards, so a second call,
   * including the one from finalize, does nothing. Methods called afterwards pass pointer 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        temporary_geometry_controllerJNI.delete_TemporaryGeometryControllerInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public String getID() {
    // Passing this alongside the pointer keeps the wrapper reachable during the native call, so
    // its finalizer cannot release the object mid-call.
    return temporary_geometry_controllerJNI.TemporaryGeometryControllerInterface_getID(swigCPtr, this);
  }

  public void init(String controllerID, String czmlDirectory, String czmlFileName, String gpxDirectory, String gpxFileName, int sessionId)
  {
    temporary_geometry_controllerJNI.TemporaryGeometryControllerInterface_init(swigCPtr, this, controllerID, czmlDirectory, czmlFileName, gpxDirectory, gpxFileName, sessionId);
  }

  public void removeBoat()
  {
    temporary_geometry_controllerJNI.TemporaryGeometryControllerInterface_removeBoat(swigCPtr, this);
  }

  public void removeMeasure()
  {
    temporary_geometry_controllerJNI.TemporaryGeometryControllerInterface_removeMeasure(swigCPtr, this);
  }

  public void removeNavTo()
  {
    temporary_geometry_controllerJNI.TemporaryGeometryControllerInterface_removeNavTo(swigCPtr, this);
  }

  public void removeSelector()
  {
    temporary_geometry_controllerJNI.TemporaryGeometryControllerInterface_removeSelector(swigCPtr, this);
  }

  public void setBoatParams(double latitude, double longitude, double direction)
  {
    temporary_geometry_controllerJNI.TemporaryGeometryControllerInterface_setBoatParams(swigCPtr, this, latitude, longitude, direction);
  }

  public void setMeasurePositions(double startLatitude, double startLongitude,double endLatitude,double endLongitude)
  {
    temporary_geometry_controllerJNI.TemporaryGeometryControllerInterface_setMeasurePositions(swigCPtr, this, startLatitude, startLongitude, endLatitude, endLongitude);
  }

  public void setNavToParams(double startLatitude, double startLongitude,double endLatitude,double endLongitude)
  {
    temporary_geometry_controllerJNI.TemporaryGeometryControllerInterface_setNavToParams(swigCPtr, this, startLatitude, startLongitude, endLatitude, endLongitude);
  }

  public void setSelectorPosition(double latitude, double longitude)
  {
    temporary_geometry_controllerJNI.TemporaryGeometryControllerInterface_setSelectorPosition(swigCPtr, this, latitude, longitude);
  }
}

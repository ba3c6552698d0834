/*
 * Wraps a native controller that initialize sets up with latitude, longitude and info strings. It
 * takes DatabaseQueryListener registrations and offers next and back navigation, database element
 * lookup and tidal queries. It has no allocating constructor, so each instance wraps an existing
 * native address, and every method forwards that address with this wrapper to a native call.
 * Caller-supplied objects such as DatabaseElement, JInfoVector, NavDateTime_T and
 * JPredictionVector go in by address, and null gives 0.
 */
package com.ralnoza.swig.databasecontroller;

public class NearbyControllerInterface {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public NearbyControllerInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NearbyControllerInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        database_controllerJNI.delete_NearbyControllerInterface(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public String getID() {
    return database_controllerJNI.NearbyControllerInterface_getID(swigCPtr, this);
  }

  public void initialize(String latString, String lonString, String infoString) {
    database_controllerJNI.NearbyControllerInterface_initialize(swigCPtr, this, latString, lonString, infoString);
  }

  /**
   * The listener goes in both as an address and as an object, so the wrapper stays referenced
   * during the call.
   */
  public void addListener(DatabaseQueryListener listener) {
    database_controllerJNI.NearbyControllerInterface_addListener(swigCPtr, this, DatabaseQueryListener.getCPtr(listener), listener);
  }

  public void removeListener(DatabaseQueryListener listener) {
    database_controllerJNI.NearbyControllerInterface_removeListener(swigCPtr, this, DatabaseQueryListener.getCPtr(listener), listener);
  }

  public String getLongitude() {
    return database_controllerJNI.NearbyControllerInterface_getLongitude(swigCPtr, this);
  }

  public String getLatitude() {
    return database_controllerJNI.NearbyControllerInterface_getLatitude(swigCPtr, this);
  }

  /**
   * The returned wrapper owns its address, so its delete or finalization frees that native record.
   */
  public NavDateTime_T getTidalDate() {
    return new NavDateTime_T(database_controllerJNI.NearbyControllerInterface_getTidalDate(swigCPtr, this), true);
  }

  public void setTidalDate(NavDateTime_T navDateTime) {
    database_controllerJNI.NearbyControllerInterface_setTidalDate(swigCPtr, this, NavDateTime_T.getCPtr(navDateTime), navDateTime);
  }

  public boolean next(int position) {
    return database_controllerJNI.NearbyControllerInterface_next(swigCPtr, this, position);
  }

  public void back() {
    database_controllerJNI.NearbyControllerInterface_back(swigCPtr, this);
  }

  /**
   * Native code returns an int code that swigToEnum maps to a DatabaseType, and element and info
   * travel by address along with their wrappers.
   */
  public DatabaseElement.DatabaseType getDatabaseElements(DatabaseElement element, JInfoVector info) {
    return DatabaseElement.DatabaseType.swigToEnum(database_controllerJNI.NearbyControllerInterface_getDatabaseElements(swigCPtr, this, DatabaseElement.getCPtr(element), element, JInfoVector.getCPtr(info), info));
  }

  public String getTidalStation(JPredictionVector predictions) {
    return database_controllerJNI.NearbyControllerInterface_getTidalStation(swigCPtr, this, JPredictionVector.getCPtr(predictions), predictions);
  }

  public void locate() {
    database_controllerJNI.NearbyControllerInterface_locate(swigCPtr, this);
  }

}

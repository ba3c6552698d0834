/*
 * Wraps a native info controller that is set up with a port string and a position, and that
 * navigates database elements with next and back. It fills a JInfoVector with elements and returns
 * their DatabaseType. It also handles a tidal date and a tidal station lookup, and notifies
 * registered DatabaseQueryListener objects. Each method forwards its wrapped arguments to native
 * code as pointers.
 */
package com.ralnoza.swig.databasecontroller;

public class InfoControllerInterface {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public InfoControllerInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(InfoControllerInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        database_controllerJNI.delete_InfoControllerInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
		delete();
  }

  public void initialize(String port, JPoint pos) {
    // pos is passed as its native pointer, or 0 when it is null.
    database_controllerJNI.InfoControllerInterface_initialize(swigCPtr, this, port, JPoint.getCPtr(pos), pos);
  }

  public boolean next(int ul) {
    return database_controllerJNI.InfoControllerInterface_next(swigCPtr, this, ul);
  }

  public void addListener(DatabaseQueryListener listener) {
    // Only the listener's pointer is registered. If the Java wrapper owns that native listener and
    // is finalized or deleted, the native listener is freed while still registered, so callers
    // keep a reference or call swigReleaseOwnership.
    database_controllerJNI.InfoControllerInterface_addListener(swigCPtr, this, DatabaseQueryListener.getCPtr(listener), listener);
  }

  public void removeListener(DatabaseQueryListener listener) {
    database_controllerJNI.InfoControllerInterface_removeListener(swigCPtr, this, DatabaseQueryListener.getCPtr(listener), listener);
  }

  public DatabaseElement.DatabaseType getDatabaseElements(DatabaseElement elem, JInfoVector elems) {
    // The elements are written into the caller's elems vector. The return code goes through
    // swigToEnum, which throws IllegalArgumentException on an unknown value.
    return DatabaseElement.DatabaseType.swigToEnum(database_controllerJNI.InfoControllerInterface_getDatabaseElements(swigCPtr, this, DatabaseElement.getCPtr(elem), elem, JInfoVector.getCPtr(elems), elems));
  }

  public void back() {
    database_controllerJNI.InfoControllerInterface_back(swigCPtr, this);
  }

  public void setTidalDate(NavDateTime_T date) {
    database_controllerJNI.InfoControllerInterface_setTidalDate(swigCPtr, this, NavDateTime_T.getCPtr(date), date);
  }

  public NavDateTime_T getTidalDate() {
    // The returned date wrapper owns its native pointer.
    return new NavDateTime_T(database_controllerJNI.InfoControllerInterface_getTidalDate(swigCPtr, this), true);
  }

  public String getID() {
    return database_controllerJNI.InfoControllerInterface_getID(swigCPtr, this);
  }

  public String getLatitude() {
    return database_controllerJNI.InfoControllerInterface_getLatitude(swigCPtr, this);
  }

  public String getLongitude() {
    return database_controllerJNI.InfoControllerInterface_getLongitude(swigCPtr, this);
  }

  public String getTidalStation(JPredictionVector arg0) {
    // The vector is passed by pointer along with the Java object, so native code works on the
    // caller's vector.
    return database_controllerJNI.InfoControllerInterface_getTidalStation(swigCPtr, this, JPredictionVector.getCPtr(arg0), arg0);
  }

}

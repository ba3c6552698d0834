/*
 * Wraps a native controller that initialize sets up with a single query string, which getQueryText
 * reports back. It also offers next and back navigation and database element lookup. It has no
 * allocating constructor, so each instance wraps an existing native address, and every method
 * forwards that address with this wrapper to a native call.
 */
package com.ralnoza.swig.databasecontroller;

public class SelectNearbyControllerInterface {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public SelectNearbyControllerInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SelectNearbyControllerInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        database_controllerJNI.delete_SelectNearbyControllerInterface(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public String getID() {
    return database_controllerJNI.SelectNearbyControllerInterface_getID(swigCPtr, this);
  }

  public void initialize(String queryString) {
    database_controllerJNI.SelectNearbyControllerInterface_initialize(swigCPtr, this, queryString);
  }

  public String getQueryText() {
    return database_controllerJNI.SelectNearbyControllerInterface_getQueryText(swigCPtr, this);
  }

  public boolean next(int position) {
    return database_controllerJNI.SelectNearbyControllerInterface_next(swigCPtr, this, position);
  }

  public void back() {
    database_controllerJNI.SelectNearbyControllerInterface_back(swigCPtr, this);
  }

  /**
   * The int code returned by native code is converted with swigToEnum, and element and info travel
   * by address, with null giving 0.
   */
  public DatabaseElement.DatabaseType getDatabaseElements(DatabaseElement element, JInfoVector info) {
    return DatabaseElement.DatabaseType.swigToEnum(database_controllerJNI.SelectNearbyControllerInterface_getDatabaseElements(swigCPtr, this, DatabaseElement.getCPtr(element), element, JInfoVector.getCPtr(info), info));
  }

}

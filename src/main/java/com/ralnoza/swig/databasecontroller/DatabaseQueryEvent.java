package com.ralnoza.swig.databasecontroller;

public class DatabaseQueryEvent {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public DatabaseQueryEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DatabaseQueryEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        database_controllerJNI.delete_DatabaseQueryEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
		delete();
  }

  /**
   * Allocates a native event owned by this wrapper.
   */
  public DatabaseQueryEvent() {
    this(database_controllerJNI.new_DatabaseQueryEvent(), true);
  }

  /**
   * A native status with no matching constant throws IllegalArgumentException.
   */
  public DatabaseQueryEvent$DatabaseQueryStatus getStatus() {
    return DatabaseQueryEvent$DatabaseQueryStatus.swigToEnum(database_controllerJNI.DatabaseQueryEvent_status_get(swigCPtr, this));
  }

  public void setStatus(DatabaseQueryEvent$DatabaseQueryStatus status) {
    database_controllerJNI.DatabaseQueryEvent_status_set(swigCPtr, this, status.swigValue());
  }

}

/*
 * Wraps a native named listener for database queries. The name constructor allocates the native
 * object and then links it to this Java object, so native code can call back into Java. The
 * ownership methods pass control of the native object between the Java and native sides.
 */
package com.ralnoza.swig.databasecontroller;

public class DatabaseQueryListener {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public DatabaseQueryListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DatabaseQueryListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        database_controllerJNI.delete_DatabaseQueryListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
		delete();
  }

  public DatabaseQueryListener(String name) {
    // The native listener is allocated first, and its pointer and ownership flag are then handed
    // to director_connect to set up the link.
    this(database_controllerJNI.new_DatabaseQueryListener(name), true);
    database_controllerJNI.DatabaseQueryListener_director_connect(this, swigCPtr, swigCMemOwn, false);
  }

  public String getName() {
    return database_controllerJNI.DatabaseQueryListener_getName(swigCPtr, this);
  }

  public void onDatabaseQuery(DatabaseQueryEvent arg0) {
    // Calls the native implementation; a subclass can override this to receive query events.
    database_controllerJNI.DatabaseQueryListener_onDatabaseQuery(swigCPtr, this, DatabaseQueryEvent.getCPtr(arg0), arg0);
  }

  /**
   * After this, delete() and finalize() no longer free the native listener.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    database_controllerJNI.DatabaseQueryListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    database_controllerJNI.DatabaseQueryListener_change_ownership(this, swigCPtr, true);
  }

  /**
   * The flag is cleared before delete(), so delete() only zeroes the pointer and leaves the native
   * object alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

}

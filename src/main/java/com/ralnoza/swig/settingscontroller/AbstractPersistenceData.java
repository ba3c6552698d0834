/*
 * Java handle for a native key-value store whose commit, get and put methods a subclass can
 * override. The no-argument constructor links the Java object to a new native one, and
 * settings_controllerJNI routes native calls back into these methods.
 */
package com.ralnoza.swig.settingscontroller;

public class AbstractPersistenceData {
  private long swigCPtr;
  /**
   * When true, delete frees the native object. After construction, only delete,
   * swigDirectorDisconnect and the two ownership methods change it.
   */
  protected boolean swigCMemOwn;

  public AbstractPersistenceData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AbstractPersistenceData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the address is zeroed after the first call, so a later call or
   * the finalizer does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        settings_controllerJNI.delete_AbstractPersistenceData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void commit() {
    settings_controllerJNI.AbstractPersistenceData_commit(swigCPtr, this);
  }

  public String get(String key, String defaultValue) {
    return settings_controllerJNI.AbstractPersistenceData_get(swigCPtr, this, key, defaultValue);
  }

  public void put(String key, String value) {
    settings_controllerJNI.AbstractPersistenceData_put(swigCPtr, this, key, value);
  }

  public AbstractPersistenceData() {
    this(settings_controllerJNI.new_AbstractPersistenceData(), true);
    // Runs after this() has stored the new address, so the link uses the real pointer and
    // ownership flag.
    settings_controllerJNI.AbstractPersistenceData_director_connect(this, swigCPtr, swigCMemOwn, false);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    settings_controllerJNI.AbstractPersistenceData_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    settings_controllerJNI.AbstractPersistenceData_change_ownership(this, swigCPtr, true);
  }

}

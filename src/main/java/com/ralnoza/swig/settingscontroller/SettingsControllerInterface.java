/*
 * Java handle for a native settings controller. init takes an id and, optionally, an
 * AbstractPersistenceData store. put, get, commit, restore and getID each forward to
 * settings_controllerJNI with this object's native address.
 */
package com.ralnoza.swig.settingscontroller;

public class SettingsControllerInterface {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public SettingsControllerInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SettingsControllerInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        settings_controllerJNI.delete_SettingsControllerInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void commit() {
    settings_controllerJNI.SettingsControllerInterface_commit(swigCPtr, this);
  }

  /**
   * The value comes back through result rather than through the return value; passing null sends
   * address 0 to the native side.
   */
  public boolean get(String key, Result result) {
    return settings_controllerJNI.SettingsControllerInterface_get(swigCPtr, this, key, Result.getCPtr(result), result);
  }

  public String getID() {
    return settings_controllerJNI.SettingsControllerInterface_getID(swigCPtr, this);
  }

  public void init(String id, AbstractPersistenceData data) {
    // Only the address of data crosses to the native side, and a null data becomes address 0.
    settings_controllerJNI.SettingsControllerInterface_init__SWIG_0(swigCPtr, this, id, AbstractPersistenceData.getCPtr(data), data);
  }

  public void init(String id) {
    settings_controllerJNI.SettingsControllerInterface_init__SWIG_1(swigCPtr, this, id);
  }

  public void put(String key, String value) {
    settings_controllerJNI.SettingsControllerInterface_put(swigCPtr, this, key, value);
  }

  public void restore() {
    settings_controllerJNI.SettingsControllerInterface_restore(swigCPtr, this);
  }

}

/*
 * Wraps a native layer object and reads or writes its features through native calls. A feature is
 * identified by the int from its enum's swigValue(). No constructor here allocates a native
 * object, so instances only wrap a pointer and ownership flag handed in by the caller.
 */
package com.ralnoza.swig.databasecontroller;

public class AbstractLayerOperations {
  /**
   * Address of the native object; 0 once the wrapper has been deleted.
   */
  private long swigCPtr;
  /**
   * Only when this is true does delete() free the native object.
   */
  protected boolean swigCMemOwn;

  public AbstractLayerOperations(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AbstractLayerOperations obj) {
    // A null wrapper maps to the 0 pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized and safe to call more than once: after the first call the pointer is 0 and later
   * calls do nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete, so no later call can free the same object
        // a second time.
        swigCMemOwn = false;
        database_controllerJNI.delete_AbstractLayerOperations(swigCPtr);
      }
      // The pointer is cleared even when the native object is not owned, so the wrapper cannot
      // reach it again.
      swigCPtr = 0;
    }
  }

  /**
   * The garbage collector frees an owned native object through delete(), and an explicit delete()
   * call beforehand makes this do nothing.
   */
  protected void finalize() {
		delete();
  }

  public boolean getLayerBool(eLayerFeatureBool_T feature) {
    return database_controllerJNI.AbstractLayerOperations_getLayerBool(swigCPtr, this, feature.swigValue());
  }

  public double getLayerDouble(eLayerFeatureDouble_T feature) {
    return database_controllerJNI.AbstractLayerOperations_getLayerDouble(swigCPtr, this, feature.swigValue());
  }

  public int getLayerEnum(eLayerFeatureEnum_T feature) {
    return database_controllerJNI.AbstractLayerOperations_getLayerEnum(swigCPtr, this, feature.swigValue());
  }

  public void setLayerBool(eLayerFeatureBool_T feature, boolean value) {
    database_controllerJNI.AbstractLayerOperations_setLayerBool(swigCPtr, this, feature.swigValue(), value);
  }

  public void setLayerDouble(eLayerFeatureDouble_T feature, double value) {
    database_controllerJNI.AbstractLayerOperations_setLayerDouble(swigCPtr, this, feature.swigValue(), value);
  }

  /**
   * Unlike the other setters, the enum value is a raw int and is passed to native code unchanged.
   */
  public void setLayerEnum(eLayerFeatureEnum_T feature, int value) {
    database_controllerJNI.AbstractLayerOperations_setLayerEnum(swigCPtr, this, feature.swigValue(), value);
  }

}

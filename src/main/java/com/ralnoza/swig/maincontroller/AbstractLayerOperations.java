/*
 * Wraps a native layer-operations object and reads or writes layer features by value type. Each
 * feature enum is turned into its integer by swigValue() and passed with the pointer to
 * main_controllerJNI. delete frees native memory only when swigCMemOwn is set, then zeroes the
 * pointer so repeat calls do nothing.
 */
package com.ralnoza.swig.maincontroller;

@SuppressWarnings({"deprecation", "synthetic-access"})
public class AbstractLayerOperations {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public AbstractLayerOperations(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AbstractLayerOperations obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        main_controllerJNI.delete_AbstractLayerOperations(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean getLayerBool(eLayerFeatureBool_T feature) {
    // A null feature throws NullPointerException at swigValue() before any native call, and the
    // same holds for every getter and setter here.
    return main_controllerJNI.AbstractLayerOperations_getLayerBool(swigCPtr, this, feature.swigValue());
  }

  public double getLayerDouble(eLayerFeatureDouble_T feature) {
    return main_controllerJNI.AbstractLayerOperations_getLayerDouble(swigCPtr, this, feature.swigValue());
  }

  // Returns the raw integer, not a Java enum, so callers must map it themselves; setLayerEnum
  // likewise takes a plain int.
  public int getLayerEnum(eLayerFeatureEnum_T feature) {
    return main_controllerJNI.AbstractLayerOperations_getLayerEnum(swigCPtr, this, feature.swigValue());
  }

  public void setLayerBool(eLayerFeatureBool_T feature, boolean value) {
    main_controllerJNI.AbstractLayerOperations_setLayerBool(swigCPtr, this, feature.swigValue(), value);
  }

  public void setLayerDouble(eLayerFeatureDouble_T feature, double param1) {
    main_controllerJNI.AbstractLayerOperations_setLayerDouble(swigCPtr, this, feature.swigValue(), param1);
  }

  public void setLayerEnum(eLayerFeatureEnum_T feature, int param1) {
    main_controllerJNI.AbstractLayerOperations_setLayerEnum(swigCPtr, this, feature.swigValue(), param1);
  }

}

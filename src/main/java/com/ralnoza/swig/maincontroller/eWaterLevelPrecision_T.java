/*
 * Represents the two native water-level precision settings, quick and detailed, as singleton
 * objects with a name and an int code. Both codes come from main_controllerJNI getters when the
 * class initializes.
 */
package com.ralnoza.swig.maincontroller;

public final class eWaterLevelPrecision_T {
  /**
   * Each setting calls its own getter, so the two codes do not depend on each other or on
   * declaration order.
   */
  public final static eWaterLevelPrecision_T e_WaterLevelQuick = new eWaterLevelPrecision_T("e_WaterLevelQuick", main_controllerJNI.e_WaterLevelQuick_get());
  public final static eWaterLevelPrecision_T e_WaterLevelDetailed = new eWaterLevelPrecision_T("e_WaterLevelDetailed", main_controllerJNI.e_WaterLevelDetailed_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * If the detailed code is 1, it is found at index 1 directly; a code such as 5 misses both slots
   * and throws IllegalArgumentException.
   */
  public static eWaterLevelPrecision_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eWaterLevelPrecision_T.class + " with value " + swigValue);
  }

  private eWaterLevelPrecision_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eWaterLevelPrecision_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eWaterLevelPrecision_T(String swigName, eWaterLevelPrecision_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eWaterLevelPrecision_T[] swigValues = { e_WaterLevelQuick, e_WaterLevelDetailed };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

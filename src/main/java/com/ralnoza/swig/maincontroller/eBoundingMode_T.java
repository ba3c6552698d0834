/*
 * Holds two bounding-mode constants with integer codes: Manual takes its code from native code,
 * and Auto, built by the one-argument constructor, takes the next number. swigToEnum maps a code
 * back to a constant and toString returns its name.
 */
package com.ralnoza.swig.maincontroller;

public final class eBoundingMode_T {
  public final static eBoundingMode_T e_BoundingModeManual = new eBoundingMode_T("e_BoundingModeManual", main_controllerJNI.e_BoundingModeManual_get());
  /**
   * Gets Manual's code plus one through swigNext, which Manual's constructor has just set; if
   * Manual is 0, Auto is 1.
   */
  public final static eBoundingMode_T e_BoundingModeAuto = new eBoundingMode_T("e_BoundingModeAuto");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eBoundingMode_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eBoundingMode_T.class + " with value " + swigValue);
  }

  private eBoundingMode_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eBoundingMode_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eBoundingMode_T(String swigName, eBoundingMode_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  /**
   * Runs after both constants exist, so resetting to 0 changes neither code.
   */
  private static int swigNext = 0;
  private static eBoundingMode_T[] swigValues = { e_BoundingModeManual, e_BoundingModeAuto };
  private final String swigName;
}

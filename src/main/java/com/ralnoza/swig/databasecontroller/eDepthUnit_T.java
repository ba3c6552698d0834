/*
 * Wraps three native depth-unit codes as Java constants, each code read from its own native getter
 * when the class initializes. swigValue() hands the code to native calls. swigToEnum turns a code
 * back into a constant, returning directly when the code equals its array position and otherwise
 * scanning. toString gives the constant's name.
 */
package com.ralnoza.swig.databasecontroller;

public final class eDepthUnit_T {
  public final static eDepthUnit_T e_DepthUnitFeet = new eDepthUnit_T("e_DepthUnitFeet", database_controllerJNI.e_DepthUnitFeet_get());
  public final static eDepthUnit_T e_DepthUnitFathoms = new eDepthUnit_T("e_DepthUnitFathoms", database_controllerJNI.e_DepthUnitFathoms_get());
  public final static eDepthUnit_T e_DepthUnitMeters = new eDepthUnit_T("e_DepthUnitMeters", database_controllerJNI.e_DepthUnitMeters_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eDepthUnit_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eDepthUnit_T.class + " with value " + swigValue);
  }

  private eDepthUnit_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eDepthUnit_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eDepthUnit_T(String swigName, eDepthUnit_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The order must match the declarations above for the fast path in swigToEnum to hit. A constant
   * left out of this list would make swigToEnum throw for its code.
   */
  private static eDepthUnit_T[] swigValues = { e_DepthUnitFeet, e_DepthUnitFathoms, e_DepthUnitMeters };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Defines two water-level precision constants, Quick and Detailed, each pairing a name with an int
 * read from database_controllerJNI; swigValue hands the int to native calls, and swigToEnum maps
 * an int back. Because both numbers come from the native side, they need not be 0 and 1 or
 * adjacent.
 */
package com.ralnoza.swig.databasecontroller;

public final class eWaterLevelPrecision_T {
  public final static eWaterLevelPrecision_T e_WaterLevelQuick = new eWaterLevelPrecision_T("e_WaterLevelQuick", database_controllerJNI.e_WaterLevelQuick_get());
  public final static eWaterLevelPrecision_T e_WaterLevelDetailed = new eWaterLevelPrecision_T("e_WaterLevelDetailed", database_controllerJNI.e_WaterLevelDetailed_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eWaterLevelPrecision_T swigToEnum(int swigValue) {
    // If Quick were 0 and Detailed 1, each would be found at its own index here; other numbers go
    // to the scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // An unknown int fails with an exception rather than returning null.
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

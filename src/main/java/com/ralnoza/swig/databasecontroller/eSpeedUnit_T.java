/*
 * Defines three speed units as constants pairing a name with an int for native calls, and
 * swigToEnum maps an int back to its unit. Each unit reads its number from database_controllerJNI,
 * so the numbering follows the native side rather than declaration order, and no constant takes
 * its number from the counter swigNext.
 */
package com.ralnoza.swig.databasecontroller;

public final class eSpeedUnit_T {
  public final static eSpeedUnit_T e_SpeedUnitMilesPerHour = new eSpeedUnit_T("e_SpeedUnitMilesPerHour", database_controllerJNI.e_SpeedUnitMilesPerHour_get());
  public final static eSpeedUnit_T e_SpeedUnitKilometersPerHour = new eSpeedUnit_T("e_SpeedUnitKilometersPerHour", database_controllerJNI.e_SpeedUnitKilometersPerHour_get());
  public final static eSpeedUnit_T e_SpeedUnitKnots = new eSpeedUnit_T("e_SpeedUnitKnots", database_controllerJNI.e_SpeedUnitKnots_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eSpeedUnit_T swigToEnum(int swigValue) {
    // Hits at once when a unit's number equals its index; otherwise the loop scans all three, and
    // a duplicate native number would resolve to the earlier unit.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eSpeedUnit_T.class + " with value " + swigValue);
  }

  private eSpeedUnit_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eSpeedUnit_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eSpeedUnit_T(String swigName, eSpeedUnit_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eSpeedUnit_T[] swigValues = { e_SpeedUnitMilesPerHour, e_SpeedUnitKilometersPerHour, e_SpeedUnitKnots };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

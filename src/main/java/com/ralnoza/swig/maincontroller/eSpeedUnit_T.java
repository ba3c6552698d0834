/*
 * Represents the three native speed units as singleton objects. Each one reads its code from its
 * own main_controllerJNI getter, and swigToEnum maps a code back to its unit.
 */
package com.ralnoza.swig.maincontroller;

public final class eSpeedUnit_T {
  /**
   * The codes are whatever the native getters return, not positions in the list, so swigToEnum may
   * need to scan.
   */
  public final static eSpeedUnit_T e_SpeedUnitMilesPerHour = new eSpeedUnit_T("e_SpeedUnitMilesPerHour", main_controllerJNI.e_SpeedUnitMilesPerHour_get());
  public final static eSpeedUnit_T e_SpeedUnitKilometersPerHour = new eSpeedUnit_T("e_SpeedUnitKilometersPerHour", main_controllerJNI.e_SpeedUnitKilometersPerHour_get());
  public final static eSpeedUnit_T e_SpeedUnitKnots = new eSpeedUnit_T("e_SpeedUnitKnots", main_controllerJNI.e_SpeedUnitKnots_get());

  /**
   * Returns the int code to pass to native calls.
   */
  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The private constructors leave these three as the only instances created here, so results can
   * be compared by identity; an unknown code throws IllegalArgumentException.
   */
  public static eSpeedUnit_T swigToEnum(int swigValue) {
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

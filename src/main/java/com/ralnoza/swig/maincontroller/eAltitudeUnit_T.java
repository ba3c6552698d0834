/*
 * Maps two altitude-unit constants to integer codes read from native code when the class
 * initializes, so swigValue gives the code to pass across and swigToEnum turns a returned code
 * back into a constant; toString gives the constant's name.
 */
package com.ralnoza.swig.maincontroller;

public final class eAltitudeUnit_T {
  public final static eAltitudeUnit_T e_AltitudeUnitFeet = new eAltitudeUnit_T("e_AltitudeUnitFeet", main_controllerJNI.e_AltitudeUnitFeet_get());
  public final static eAltitudeUnit_T e_AltitudeUnitMeters = new eAltitudeUnit_T("e_AltitudeUnitMeters", main_controllerJNI.e_AltitudeUnitMeters_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Index lookup first, then a linear scan; an unknown code throws IllegalArgumentException.
   */
  public static eAltitudeUnit_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eAltitudeUnit_T.class + " with value " + swigValue);
  }

  private eAltitudeUnit_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eAltitudeUnit_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eAltitudeUnit_T(String swigName, eAltitudeUnit_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  /**
   * Initialized after the constants above, so the 0 set here does not affect their codes.
   */
  private static int swigNext = 0;
  private static eAltitudeUnit_T[] swigValues = { e_AltitudeUnitFeet, e_AltitudeUnitMeters };
  private final String swigName;
}

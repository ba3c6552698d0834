/*
 * Wraps three native distance-unit codes as Java constants. Each takes its code from its own
 * native getter when the class initializes, so swigNext numbering plays no part in them.
 * swigValue() gives the code for native calls, and swigToEnum maps a code back.
 */
package com.ralnoza.swig.databasecontroller;

public final class eDistanceUnit_T {
  public final static eDistanceUnit_T e_DistanceUnitKilometers = new eDistanceUnit_T("e_DistanceUnitKilometers", database_controllerJNI.e_DistanceUnitKilometers_get());
  public final static eDistanceUnit_T e_DistanceUnitNauticalMiles = new eDistanceUnit_T("e_DistanceUnitNauticalMiles", database_controllerJNI.e_DistanceUnitNauticalMiles_get());
  public final static eDistanceUnit_T e_DistanceUnitStatuteMiles = new eDistanceUnit_T("e_DistanceUnitStatuteMiles", database_controllerJNI.e_DistanceUnitStatuteMiles_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eDistanceUnit_T swigToEnum(int swigValue) {
    // If the getters return 0, 1 and 2, swigToEnum(2) returns swigValues[2] here. If they
    // returned, say, 1, 3 and 5, every lookup would miss this test and fall through to the scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Thrown for any code not carried by one of the three constants.
    throw new IllegalArgumentException("No enum " + eDistanceUnit_T.class + " with value " + swigValue);
  }

  private eDistanceUnit_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eDistanceUnit_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eDistanceUnit_T(String swigName, eDistanceUnit_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eDistanceUnit_T[] swigValues = { e_DistanceUnitKilometers, e_DistanceUnitNauticalMiles, e_DistanceUnitStatuteMiles };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

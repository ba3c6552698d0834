/*
 * Carries distance units as fixed instances holding the ints main_controllerJNI reports for
 * kilometers, nautical miles and statute miles. Each value comes from that class, so the three
 * need not be consecutive. swigToEnum handles this by trying an index lookup first and scanning
 * all constants otherwise.
 */
package com.ralnoza.swig.maincontroller;

public final class eDistanceUnit_T {
  public final static eDistanceUnit_T e_DistanceUnitKilometers = new eDistanceUnit_T("e_DistanceUnitKilometers", main_controllerJNI.e_DistanceUnitKilometers_get());
  public final static eDistanceUnit_T e_DistanceUnitNauticalMiles = new eDistanceUnit_T("e_DistanceUnitNauticalMiles", main_controllerJNI.e_DistanceUnitNauticalMiles_get());
  public final static eDistanceUnit_T e_DistanceUnitStatuteMiles = new eDistanceUnit_T("e_DistanceUnitStatuteMiles", main_controllerJNI.e_DistanceUnitStatuteMiles_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eDistanceUnit_T swigToEnum(int swigValue) {
    // The bounds checks run before the array access, so a negative or too-large int falls through
    // to the scan instead of throwing ArrayIndexOutOfBoundsException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // With values 10, 20 and 30, swigToEnum(20) fails the index test because 20 is not below 3,
    // and this loop returns e_DistanceUnitNauticalMiles at i = 1.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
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

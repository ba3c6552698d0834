/*
 * Defines two temperature-unit constants, each pairing a name with an int for native calls and
 * each reading its number from database_controllerJNI, so neither takes its number from the
 * counter swigNext; swigToEnum maps an int back to its unit.
 */
package com.ralnoza.swig.databasecontroller;

public final class eTemperatureUnit_T {
  public final static eTemperatureUnit_T e_TemperatureUnitFarenheit = new eTemperatureUnit_T("e_TemperatureUnitFarenheit", database_controllerJNI.e_TemperatureUnitFarenheit_get());
  public final static eTemperatureUnit_T e_TemperatureUnitCelsius = new eTemperatureUnit_T("e_TemperatureUnitCelsius", database_controllerJNI.e_TemperatureUnitCelsius_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eTemperatureUnit_T swigToEnum(int swigValue) {
    // Returns directly when the int matches a constant's index and number; otherwise the scan
    // checks both, and an int that neither holds gets an IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eTemperatureUnit_T.class + " with value " + swigValue);
  }

  private eTemperatureUnit_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eTemperatureUnit_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eTemperatureUnit_T(String swigName, eTemperatureUnit_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Listed after both constants so the array holds them and not nulls, because static fields
   * initialize in textual order.
   */
  private static eTemperatureUnit_T[] swigValues = { e_TemperatureUnitFarenheit, e_TemperatureUnitCelsius };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

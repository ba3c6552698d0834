/*
 * Represents the two native temperature units as singleton objects holding a name and a code. Each
 * code is read from main_controllerJNI at class initialization, and swigToEnum turns a native code
 * back into its unit.
 */
package com.ralnoza.swig.maincontroller;

public final class eTemperatureUnit_T {
  public final static eTemperatureUnit_T e_TemperatureUnitFarenheit = new eTemperatureUnit_T("e_TemperatureUnitFarenheit", main_controllerJNI.e_TemperatureUnitFarenheit_get());
  public final static eTemperatureUnit_T e_TemperatureUnitCelsius = new eTemperatureUnit_T("e_TemperatureUnitCelsius", main_controllerJNI.e_TemperatureUnitCelsius_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the constant's declared name, such as e_TemperatureUnitCelsius, not its numeric code.
   */
  public String toString() {
    return swigName;
  }

  /**
   * The index path applies only when a code is 0 or 1 and equals that slot's code; any other code
   * goes through the scan.
   */
  public static eTemperatureUnit_T swigToEnum(int swigValue) {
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

  private static eTemperatureUnit_T[] swigValues = { e_TemperatureUnitFarenheit, e_TemperatureUnitCelsius };
  /**
   * The two-argument constructor writes this counter as each constant is built, and this
   * initializer then sets it to 0 once both constants exist.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

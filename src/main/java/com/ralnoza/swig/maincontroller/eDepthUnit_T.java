/*
 * Associates each depth unit with the int value main_controllerJNI supplies for it, and converts
 * such ints back to units. All three constants read their value from that class, so swigNext plays
 * no part in their numbering and the values need not be contiguous or start at 0. Loading this
 * class runs those getters, and an exception from one makes class initialization fail.
 */
package com.ralnoza.swig.maincontroller;

public final class eDepthUnit_T {
  public final static eDepthUnit_T e_DepthUnitFeet = new eDepthUnit_T("e_DepthUnitFeet", main_controllerJNI.e_DepthUnitFeet_get());
  public final static eDepthUnit_T e_DepthUnitFathoms = new eDepthUnit_T("e_DepthUnitFathoms", main_controllerJNI.e_DepthUnitFathoms_get());
  public final static eDepthUnit_T e_DepthUnitMeters = new eDepthUnit_T("e_DepthUnitMeters", main_controllerJNI.e_DepthUnitMeters_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * If the values were 0, 1 and 2, swigToEnum(1) would return swigValues[1] at once; if they were
   * 3, 4 and 5, this test fails and the loop below finds the match.
   */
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

  private static eDepthUnit_T[] swigValues = { e_DepthUnitFeet, e_DepthUnitFathoms, e_DepthUnitMeters };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

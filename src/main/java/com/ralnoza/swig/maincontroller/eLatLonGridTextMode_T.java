/*
 * Builds seven named int-code constants during class initialization, in declaration order. The
 * first takes its code from main_controllerJNI and each later one gets the next code from the
 * shared counter swigNext. swigToEnum turns a code back into its instance, and toString gives the
 * declared name.
 */
package com.ralnoza.swig.maincontroller;

public final class eLatLonGridTextMode_T {
  public final static eLatLonGridTextMode_T e_DD_MM_SS = new eLatLonGridTextMode_T("e_DD_MM_SS", main_controllerJNI.e_DD_MM_SS_get());
  public final static eLatLonGridTextMode_T e_DD_MM_SS_T = new eLatLonGridTextMode_T("e_DD_MM_SS_T");
  public final static eLatLonGridTextMode_T e_DD_MM_SS_HH = new eLatLonGridTextMode_T("e_DD_MM_SS_HH");
  public final static eLatLonGridTextMode_T e_DD_MM_HH_C = new eLatLonGridTextMode_T("e_DD_MM_HH_C");
  public final static eLatLonGridTextMode_T e_C_DD_MM_HH = new eLatLonGridTextMode_T("e_C_DD_MM_HH");
  public final static eLatLonGridTextMode_T e_DD_MM_TTT_C = new eLatLonGridTextMode_T("e_DD_MM_TTT_C");
  public final static eLatLonGridTextMode_T e_C_DD_MM_TTT = new eLatLonGridTextMode_T("e_C_DD_MM_TTT");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Codes that start at 0 equal array positions, so code 3 is found at index 3 at once. If codes
   * started at 5 instead, index 5 would hold code 10, so the check fails and the loop finds code 5
   * at index 0. A code no instance carries throws IllegalArgumentException.
   */
  public static eLatLonGridTextMode_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eLatLonGridTextMode_T.class + " with value " + swigValue);
  }

  private eLatLonGridTextMode_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eLatLonGridTextMode_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eLatLonGridTextMode_T(String swigName, eLatLonGridTextMode_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eLatLonGridTextMode_T[] swigValues = { e_DD_MM_SS, e_DD_MM_SS_T, e_DD_MM_SS_HH, e_DD_MM_HH_C, e_C_DD_MM_HH, e_DD_MM_TTT_C, e_C_DD_MM_TTT };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Defines twenty-one color constants, each with its own integer code read from native code while
 * the class initializes, so codes need not be consecutive or start at 0. swigValue gives the code
 * to send to native calls, swigToEnum turns a received code back into the matching constant, and
 * toString returns the constant's name. Lookups run over the swigValues array, which lists every
 * constant in declaration order.
 */
package com.ralnoza.swig.maincontroller;

public final class eColor_T {
  public final static eColor_T e_ColorBlack = new eColor_T("e_ColorBlack", main_controllerJNI.e_ColorBlack_get());
  public final static eColor_T e_ColorDarkRed = new eColor_T("e_ColorDarkRed", main_controllerJNI.e_ColorDarkRed_get());
  public final static eColor_T e_ColorDarkBrown = new eColor_T("e_ColorDarkBrown", main_controllerJNI.e_ColorDarkBrown_get());
  public final static eColor_T e_ColorLightRed = new eColor_T("e_ColorLightRed", main_controllerJNI.e_ColorLightRed_get());
  public final static eColor_T e_ColorDarkBlue = new eColor_T("e_ColorDarkBlue", main_controllerJNI.e_ColorDarkBlue_get());
  public final static eColor_T e_ColorDarkGreen = new eColor_T("e_ColorDarkGreen", main_controllerJNI.e_ColorDarkGreen_get());
  public final static eColor_T e_ColorDarkGray = new eColor_T("e_ColorDarkGray", main_controllerJNI.e_ColorDarkGray_get());
  public final static eColor_T e_ColorOrange = new eColor_T("e_ColorOrange", main_controllerJNI.e_ColorOrange_get());
  public final static eColor_T e_ColorMagenta = new eColor_T("e_ColorMagenta", main_controllerJNI.e_ColorMagenta_get());
  public final static eColor_T e_ColorLightBrown = new eColor_T("e_ColorLightBrown", main_controllerJNI.e_ColorLightBrown_get());
  public final static eColor_T e_ColorLightBlue = new eColor_T("e_ColorLightBlue", main_controllerJNI.e_ColorLightBlue_get());
  public final static eColor_T e_ColorLightGreen = new eColor_T("e_ColorLightGreen", main_controllerJNI.e_ColorLightGreen_get());
  public final static eColor_T e_ColorCyan = new eColor_T("e_ColorCyan", main_controllerJNI.e_ColorCyan_get());
  public final static eColor_T e_ColorLightGray = new eColor_T("e_ColorLightGray", main_controllerJNI.e_ColorLightGray_get());
  public final static eColor_T e_ColorLightYellow = new eColor_T("e_ColorLightYellow", main_controllerJNI.e_ColorLightYellow_get());
  public final static eColor_T e_ColorWhite = new eColor_T("e_ColorWhite", main_controllerJNI.e_ColorWhite_get());
  public final static eColor_T e_ColorPaleGreen = new eColor_T("e_ColorPaleGreen", main_controllerJNI.e_ColorPaleGreen_get());
  public final static eColor_T e_ColorPaleGray = new eColor_T("e_ColorPaleGray", main_controllerJNI.e_ColorPaleGray_get());
  public final static eColor_T e_ColorPaleBlue = new eColor_T("e_ColorPaleBlue", main_controllerJNI.e_ColorPaleBlue_get());
  public final static eColor_T e_ColorMidBrown = new eColor_T("e_ColorMidBrown", main_controllerJNI.e_ColorMidBrown_get());
  public final static eColor_T e_ColorVegGreen = new eColor_T("e_ColorVegGreen", main_controllerJNI.e_ColorVegGreen_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Treats the code as an index first: if e_ColorBlack is 0 and codes run consecutively, 5 returns
   * swigValues[5] at once. If codes start at 1, index 5 holds code 6, the check fails and the loop
   * finds code 5 at index 4. No match throws IllegalArgumentException.
   */
  public static eColor_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eColor_T.class + " with value " + swigValue);
  }

  private eColor_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Each constant passes its native code here; swigNext becomes the code plus one, which matters
   * only for a constant declared without a code.
   */
  private eColor_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Gives a new name the same code as an existing constant, so two names can share one code;
   * swigToEnum then returns whichever comes first in swigValues.
   */
  private eColor_T(String swigName, eColor_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  /**
   * Its initializer runs after all the constants are built, so it does not affect their codes.
   */
  private static int swigNext = 0;
  /**
   * The index shortcut in swigToEnum hits only when each constant's code equals its position here,
   * 0 to 20.
   */
  private static eColor_T[] swigValues = { e_ColorBlack, e_ColorDarkRed, e_ColorDarkBrown, e_ColorLightRed, e_ColorDarkBlue, e_ColorDarkGreen, e_ColorDarkGray, e_ColorOrange, e_ColorMagenta, e_ColorLightBrown, e_ColorLightBlue, e_ColorLightGreen, e_ColorCyan, e_ColorLightGray, e_ColorLightYellow, e_ColorWhite, e_ColorPaleGreen, e_ColorPaleGray, e_ColorPaleBlue, e_ColorMidBrown, e_ColorVegGreen };
  private final String swigName;
}

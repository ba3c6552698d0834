/*
 * Holds the named color constants shared with the native database controller and converts between
 * their integer codes and the Java objects. Each constant carries the code its own native getter
 * returns, so none relies on the swigNext counter. Callers pass swigValue() into native calls and
 * use swigToEnum to turn a returned code back into a constant. toString yields the constant's
 * name, not its code.
 */
package com.ralnoza.swig.databasecontroller;

public final class eColor_T {
  public final static eColor_T e_ColorBlack = new eColor_T("e_ColorBlack", database_controllerJNI.e_ColorBlack_get());
  public final static eColor_T e_ColorDarkRed = new eColor_T("e_ColorDarkRed", database_controllerJNI.e_ColorDarkRed_get());
  public final static eColor_T e_ColorDarkBrown = new eColor_T("e_ColorDarkBrown", database_controllerJNI.e_ColorDarkBrown_get());
  public final static eColor_T e_ColorLightRed = new eColor_T("e_ColorLightRed", database_controllerJNI.e_ColorLightRed_get());
  public final static eColor_T e_ColorDarkBlue = new eColor_T("e_ColorDarkBlue", database_controllerJNI.e_ColorDarkBlue_get());
  public final static eColor_T e_ColorDarkGreen = new eColor_T("e_ColorDarkGreen", database_controllerJNI.e_ColorDarkGreen_get());
  public final static eColor_T e_ColorDarkGray = new eColor_T("e_ColorDarkGray", database_controllerJNI.e_ColorDarkGray_get());
  public final static eColor_T e_ColorOrange = new eColor_T("e_ColorOrange", database_controllerJNI.e_ColorOrange_get());
  public final static eColor_T e_ColorMagenta = new eColor_T("e_ColorMagenta", database_controllerJNI.e_ColorMagenta_get());
  public final static eColor_T e_ColorLightBrown = new eColor_T("e_ColorLightBrown", database_controllerJNI.e_ColorLightBrown_get());
  public final static eColor_T e_ColorLightBlue = new eColor_T("e_ColorLightBlue", database_controllerJNI.e_ColorLightBlue_get());
  public final static eColor_T e_ColorLightGreen = new eColor_T("e_ColorLightGreen", database_controllerJNI.e_ColorLightGreen_get());
  public final static eColor_T e_ColorCyan = new eColor_T("e_ColorCyan", database_controllerJNI.e_ColorCyan_get());
  public final static eColor_T e_ColorLightGray = new eColor_T("e_ColorLightGray", database_controllerJNI.e_ColorLightGray_get());
  public final static eColor_T e_ColorLightYellow = new eColor_T("e_ColorLightYellow", database_controllerJNI.e_ColorLightYellow_get());
  public final static eColor_T e_ColorWhite = new eColor_T("e_ColorWhite", database_controllerJNI.e_ColorWhite_get());
  public final static eColor_T e_ColorPaleGreen = new eColor_T("e_ColorPaleGreen", database_controllerJNI.e_ColorPaleGreen_get());
  public final static eColor_T e_ColorPaleGray = new eColor_T("e_ColorPaleGray", database_controllerJNI.e_ColorPaleGray_get());
  public final static eColor_T e_ColorPaleBlue = new eColor_T("e_ColorPaleBlue", database_controllerJNI.e_ColorPaleBlue_get());
  public final static eColor_T e_ColorMidBrown = new eColor_T("e_ColorMidBrown", database_controllerJNI.e_ColorMidBrown_get());
  public final static eColor_T e_ColorVegGreen = new eColor_T("e_ColorVegGreen", database_controllerJNI.e_ColorVegGreen_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eColor_T swigToEnum(int swigValue) {
    // Fast path for codes that equal their array position. For example, if e_ColorDarkRed's code
    // is 1, swigToEnum(1) returns swigValues[1] at once. The bounds tests come before the array
    // read, so a negative or too-large code never indexes the array.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Fallback linear scan over all twenty-one entries for codes that don't match their position.
    // If two native getters return the same code, the constant listed earlier in swigValues wins.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eColor_T.class + " with value " + swigValue);
  }

  private eColor_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eColor_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eColor_T(String swigName, eColor_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Static initializers run in textual order, so this table is filled only after every constant
   * above exists. A color added above but not listed here can never be returned by swigToEnum.
   */
  private static eColor_T[] swigValues = { e_ColorBlack, e_ColorDarkRed, e_ColorDarkBrown, e_ColorLightRed, e_ColorDarkBlue, e_ColorDarkGreen, e_ColorDarkGray, e_ColorOrange, e_ColorMagenta, e_ColorLightBrown, e_ColorLightBlue, e_ColorLightGreen, e_ColorCyan, e_ColorLightGray, e_ColorLightYellow, e_ColorWhite, e_ColorPaleGreen, e_ColorPaleGray, e_ColorPaleBlue, e_ColorMidBrown, e_ColorVegGreen };
  /**
   * Runs after the constants, resetting the counter to 0. Codes already assigned are unaffected,
   * and every constant in this class takes an explicit native code anyway.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

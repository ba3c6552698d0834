/*
 * Maps each depth shading mode to the int its native counterpart uses, and maps ints back to
 * modes. During class initialization e_DepthShadingModeNormal takes its value from
 * main_controllerJNI, and the other three continue from it through the shared counter swigNext, so
 * they are always that value plus 1, 2 and 3. swigToEnum turns an int back into the matching
 * constant.
 */
package com.ralnoza.swig.maincontroller;

public final class eDepthShadingMode_T {
  public final static eDepthShadingMode_T e_DepthShadingModeNormal = new eDepthShadingMode_T("e_DepthShadingModeNormal", main_controllerJNI.e_DepthShadingModeNormal_get());
  public final static eDepthShadingMode_T e_DepthShadingModeSafe = new eDepthShadingMode_T("e_DepthShadingModeSafe");
  public final static eDepthShadingMode_T e_DepthShadingModeDynamic = new eDepthShadingMode_T("e_DepthShadingModeDynamic");
  public final static eDepthShadingMode_T e_DepthShadingModeDynamicInverted = new eDepthShadingMode_T("e_DepthShadingModeDynamicInverted");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eDepthShadingMode_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eDepthShadingMode_T.class + " with value " + swigValue);
  }

  private eDepthShadingMode_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eDepthShadingMode_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eDepthShadingMode_T(String swigName, eDepthShadingMode_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants so static initialization fills it with the built instances rather
   * than nulls; its element order is what the index lookup in swigToEnum relies on.
   */
  private static eDepthShadingMode_T[] swigValues = { e_DepthShadingModeNormal, e_DepthShadingModeSafe, e_DepthShadingModeDynamic, e_DepthShadingModeDynamicInverted };
  /**
   * This initializer runs after the four constants are built and resets the counter to 0. The
   * constants keep their numbers because each stored its own copy in swigValue.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Maps native depth-shading mode codes to four Java constants and back. Only
 * e_DepthShadingModeNormal reads its code from native code. The next three are numbered
 * consecutively after it through swigNext, so reordering the declarations changes the codes they
 * send.
 */
package com.ralnoza.swig.databasecontroller;

public final class eDepthShadingMode_T {
  public final static eDepthShadingMode_T e_DepthShadingModeNormal = new eDepthShadingMode_T("e_DepthShadingModeNormal", database_controllerJNI.e_DepthShadingModeNormal_get());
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
    // With a base of 0, the codes equal their array positions and this check returns directly.
    // With a base of 10, swigToEnum(11) fails the length test (4 entries) and is found by the scan
    // below instead.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Thrown for any code outside the four assigned, e.g. the base plus 4.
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

  private static eDepthShadingMode_T[] swigValues = { e_DepthShadingModeNormal, e_DepthShadingModeSafe, e_DepthShadingModeDynamic, e_DepthShadingModeDynamicInverted };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

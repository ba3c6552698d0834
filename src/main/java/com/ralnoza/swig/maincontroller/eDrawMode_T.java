/*
 * Maps seven draw modes, five 2D variants plus 3D and unknown, to native ints. e_DrawMode2DCPU
 * reads its value from main_controllerJNI and the six others follow one by one via swigNext, so
 * e_DrawModeUnknown is always six above it. swigToEnum maps native ints back. swigValues keeps
 * declaration order, so when the first value is 0 each int equals its constant's index.
 */
package com.ralnoza.swig.maincontroller;

public final class eDrawMode_T {
  public final static eDrawMode_T e_DrawMode2DCPU = new eDrawMode_T("e_DrawMode2DCPU", main_controllerJNI.e_DrawMode2DCPU_get());
  public final static eDrawMode_T e_DrawMode2DCPUGPU = new eDrawMode_T("e_DrawMode2DCPUGPU");
  public final static eDrawMode_T e_DrawMode2DGPU = new eDrawMode_T("e_DrawMode2DGPU");
  public final static eDrawMode_T e_DrawMode2DGPUWeather = new eDrawMode_T("e_DrawMode2DGPUWeather");
  public final static eDrawMode_T e_DrawMode2DGPUExternalRaster = new eDrawMode_T("e_DrawMode2DGPUExternalRaster");
  public final static eDrawMode_T e_DrawMode3D = new eDrawMode_T("e_DrawMode3D");
  public final static eDrawMode_T e_DrawModeUnknown = new eDrawMode_T("e_DrawModeUnknown");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * With e_DrawMode2DCPU at 0, swigToEnum(5) returns e_DrawMode3D by index. With it at 1,
   * swigToEnum(6) finds 7 in swigValues[6], so the loop returns e_DrawMode3D at i = 5.
   */
  public static eDrawMode_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eDrawMode_T.class + " with value " + swigValue);
  }

  private eDrawMode_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eDrawMode_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eDrawMode_T(String swigName, eDrawMode_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eDrawMode_T[] swigValues = { e_DrawMode2DCPU, e_DrawMode2DCPUGPU, e_DrawMode2DGPU, e_DrawMode2DGPUWeather, e_DrawMode2DGPUExternalRaster, e_DrawMode3D, e_DrawModeUnknown };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

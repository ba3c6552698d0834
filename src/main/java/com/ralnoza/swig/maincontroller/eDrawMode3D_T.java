/*
 * Numbers the 3D draw modes from the int main_controllerJNI gives e_DrawMode3DNormal, then by one
 * for each later constant through swigNext. swigValue gives the int to pass on, and swigToEnum
 * converts an incoming int back to a constant.
 */
package com.ralnoza.swig.maincontroller;

public final class eDrawMode3D_T {
  public final static eDrawMode3D_T e_DrawMode3DNormal = new eDrawMode3D_T("e_DrawMode3DNormal", main_controllerJNI.e_DrawMode3DNormal_get());
  public final static eDrawMode3D_T e_DrawMode3DAboveSeaWater = new eDrawMode3D_T("e_DrawMode3DAboveSeaWater");
  public final static eDrawMode3D_T e_DrawMode3DBelowSeaWater = new eDrawMode3D_T("e_DrawMode3DBelowSeaWater");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eDrawMode3D_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eDrawMode3D_T.class + " with value " + swigValue);
  }

  /**
   * Takes the current counter and then increments it, so each name-only constant is one above the
   * one declared before it; Normal at 2 gives AboveSeaWater 3 and BelowSeaWater 4.
   */
  private eDrawMode3D_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eDrawMode3D_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eDrawMode3D_T(String swigName, eDrawMode3D_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eDrawMode3D_T[] swigValues = { e_DrawMode3DNormal, e_DrawMode3DAboveSeaWater, e_DrawMode3DBelowSeaWater };
  private static int swigNext = 0;
  /**
   * Copied from the counter at construction, so later changes to swigNext leave built constants
   * unchanged.
   */
  private final int swigValue;
  private final String swigName;
}

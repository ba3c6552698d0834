/*
 * Maps native 3D draw-mode codes to three Java constants. e_DrawMode3DNormal reads its code from a
 * native getter, and the two sea-water modes follow as that code plus one and plus two through
 * swigNext. swigToEnum converts a code back, returning directly when the code equals its position
 * in swigValues.
 */
package com.ralnoza.swig.databasecontroller;

public final class eDrawMode3D_T {
  public final static eDrawMode3D_T e_DrawMode3DNormal = new eDrawMode3D_T("e_DrawMode3DNormal", database_controllerJNI.e_DrawMode3DNormal_get());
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

  private eDrawMode3D_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eDrawMode3D_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Builds an alias that shares another constant's code and continues numbering after it. Each
   * constant in this class uses one of the other two constructors.
   */
  private eDrawMode3D_T(String swigName, eDrawMode3D_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eDrawMode3D_T[] swigValues = { e_DrawMode3DNormal, e_DrawMode3DAboveSeaWater, e_DrawMode3DBelowSeaWater };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

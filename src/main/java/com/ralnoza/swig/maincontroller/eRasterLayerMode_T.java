/*
 * Represents the four native raster layer modes as singleton objects with a name and an int code.
 * The first code comes from main_controllerJNI and the rest are counted on from it.
 */
package com.ralnoza.swig.maincontroller;

public final class eRasterLayerMode_T {
  /**
   * Land, Water and All take the native value plus 1, 2 and 3 in that order, so reordering these
   * declarations would change the codes sent to native code.
   */
  public final static eRasterLayerMode_T e_RasterLayerModeNoRasterLayer = new eRasterLayerMode_T("e_RasterLayerModeNoRasterLayer", main_controllerJNI.e_RasterLayerModeNoRasterLayer_get());
  public final static eRasterLayerMode_T e_RasterLayerModeLand = new eRasterLayerMode_T("e_RasterLayerModeLand");
  public final static eRasterLayerMode_T e_RasterLayerModeWater = new eRasterLayerMode_T("e_RasterLayerModeWater");
  public final static eRasterLayerMode_T e_RasterLayerModeAll = new eRasterLayerMode_T("e_RasterLayerModeAll");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eRasterLayerMode_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eRasterLayerMode_T.class + " with value " + swigValue);
  }

  private eRasterLayerMode_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eRasterLayerMode_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eRasterLayerMode_T(String swigName, eRasterLayerMode_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Listed in declaration order, so when the native first value is 0, each code equals its index
   * and swigToEnum returns without scanning.
   */
  private static eRasterLayerMode_T[] swigValues = { e_RasterLayerModeNoRasterLayer, e_RasterLayerModeLand, e_RasterLayerModeWater, e_RasterLayerModeAll };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Defines four raster-layer modes as name-and-int constants used across the native boundary.
 * NoRasterLayer reads its number from database_controllerJNI, and Land, Water and All take the
 * next three integers through the counter swigNext in declaration order; swigToEnum converts an
 * int back to a constant.
 */
package com.ralnoza.swig.databasecontroller;

public final class eRasterLayerMode_T {
  public final static eRasterLayerMode_T e_RasterLayerModeNoRasterLayer = new eRasterLayerMode_T("e_RasterLayerModeNoRasterLayer", database_controllerJNI.e_RasterLayerModeNoRasterLayer_get());
  /**
   * Reordering Land, Water and All would change their numbers, since each takes the next counter
   * value.
   */
  public final static eRasterLayerMode_T e_RasterLayerModeLand = new eRasterLayerMode_T("e_RasterLayerModeLand");
  public final static eRasterLayerMode_T e_RasterLayerModeWater = new eRasterLayerMode_T("e_RasterLayerModeWater");
  /**
   * Three above NoRasterLayer, so with NoRasterLayer at 0 this is 3, and swigToEnum(3) returns it
   * from index 3 without scanning.
   */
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

  private static eRasterLayerMode_T[] swigValues = { e_RasterLayerModeNoRasterLayer, e_RasterLayerModeLand, e_RasterLayerModeWater, e_RasterLayerModeAll };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Defines sixteen fixed singleton constants, each holding a name and an integer used by the native
 * database_controllerJNI layer. The first one reads its number from a native getter, and the rest
 * are numbered one after another from the shared swigNext counter as static initialization runs.
 * swigToEnum maps a native integer back to the singleton with that number.
 */
package com.ralnoza.swig.databasecontroller;

public final class eLayerFeatureDouble_T {
  /**
   * The native getter sets the base number; the fifteen constants below count up from it in the
   * order written, so e_LayerFeatureDoubleLastItem is the base plus 15.
   */
  public final static eLayerFeatureDouble_T e_LayerFeatureDoubleUnknown = new eLayerFeatureDouble_T("e_LayerFeatureDoubleUnknown", database_controllerJNI.e_LayerFeatureDoubleUnknown_get());
  public final static eLayerFeatureDouble_T e_LayerFeatureDoubleMinSoundingRange = new eLayerFeatureDouble_T("e_LayerFeatureDoubleMinSoundingRange");
  public final static eLayerFeatureDouble_T e_LayerFeatureDoubleMaxSoundingRange = new eLayerFeatureDouble_T("e_LayerFeatureDoubleMaxSoundingRange");
  public final static eLayerFeatureDouble_T e_LayerFeatureDouble3DZExaggerationFactor = new eLayerFeatureDouble_T("e_LayerFeatureDouble3DZExaggerationFactor");
  public final static eLayerFeatureDouble_T e_LayerFeatureDoubleMaxUnderwaterObstructionRange = new eLayerFeatureDouble_T("e_LayerFeatureDoubleMaxUnderwaterObstructionRange");
  public final static eLayerFeatureDouble_T e_LayerFeatureDoubleMaxUnderwaterRockRange = new eLayerFeatureDouble_T("e_LayerFeatureDoubleMaxUnderwaterRockRange");
  public final static eLayerFeatureDouble_T e_LayerFeatureDoubleMaxUnderwaterWreckRange = new eLayerFeatureDouble_T("e_LayerFeatureDoubleMaxUnderwaterWreckRange");
  public final static eLayerFeatureDouble_T e_LayerFeatureDoubleMinDynamicShading = new eLayerFeatureDouble_T("e_LayerFeatureDoubleMinDynamicShading");
  public final static eLayerFeatureDouble_T e_LayerFeatureDoubleMaxDynamicShading = new eLayerFeatureDouble_T("e_LayerFeatureDoubleMaxDynamicShading");
  public final static eLayerFeatureDouble_T e_LayerFeatureDoubleMinDepthContourRange = new eLayerFeatureDouble_T("e_LayerFeatureDoubleMinDepthContourRange");
  public final static eLayerFeatureDouble_T e_LayerFeatureDoubleMaxDepthContourRange = new eLayerFeatureDouble_T("e_LayerFeatureDoubleMaxDepthContourRange");
  public final static eLayerFeatureDouble_T e_LayerFeatureDoubleSafeDepthShadingValue = new eLayerFeatureDouble_T("e_LayerFeatureDoubleSafeDepthShadingValue");
  public final static eLayerFeatureDouble_T e_LayerFeatureDoubleMercatorMeterReferenceLat = new eLayerFeatureDouble_T("e_LayerFeatureDoubleMercatorMeterReferenceLat");
  public final static eLayerFeatureDouble_T e_LayerFeatureDoubleChartsOffsetLatitude = new eLayerFeatureDouble_T("e_LayerFeatureDoubleChartsOffsetLatitude");
  public final static eLayerFeatureDouble_T e_LayerFeatureDoubleChartsOffsetLongitude = new eLayerFeatureDouble_T("e_LayerFeatureDoubleChartsOffsetLongitude");
  public final static eLayerFeatureDouble_T e_LayerFeatureDoubleLastItem = new eLayerFeatureDouble_T("e_LayerFeatureDoubleLastItem");

  public final int swigValue() {
    return swigValue;
  }

  public final String toString() {
    return swigName;
  }

  /**
   * With a base of 0, swigToEnum(4) returns swigValues[4], which is
   * e_LayerFeatureDoubleMaxUnderwaterObstructionRange, without a scan. With a base of 1,
   * swigValues[4] holds 5, so the loop finds 4 at index 3 and returns
   * e_LayerFeatureDouble3DZExaggerationFactor. A value outside the range leads to
   * IllegalArgumentException.
   */
  public static eLayerFeatureDouble_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eLayerFeatureDouble_T.class + " with value " + swigValue);
  }

  /**
   * Reads the shared counter and then increments it, which is why the declaration order of the
   * constants fixes their numbers.
   */
  private eLayerFeatureDouble_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets the number explicitly and moves the counter to the next integer, so later constants
   * follow on from it.
   */
  private eLayerFeatureDouble_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Reuses another constant's number, so two names share one integer, and the constants after it
   * continue one higher.
   */
  private eLayerFeatureDouble_T(String swigName, eLayerFeatureDouble_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The array order must match the declaration order, because the fast path in swigToEnum treats
   * an entry's position as its likely value.
   */
  private static eLayerFeatureDouble_T[] swigValues = { e_LayerFeatureDoubleUnknown, e_LayerFeatureDoubleMinSoundingRange, e_LayerFeatureDoubleMaxSoundingRange, e_LayerFeatureDouble3DZExaggerationFactor, e_LayerFeatureDoubleMaxUnderwaterObstructionRange, e_LayerFeatureDoubleMaxUnderwaterRockRange, e_LayerFeatureDoubleMaxUnderwaterWreckRange, e_LayerFeatureDoubleMinDynamicShading, e_LayerFeatureDoubleMaxDynamicShading, e_LayerFeatureDoubleMinDepthContourRange, e_LayerFeatureDoubleMaxDepthContourRange, e_LayerFeatureDoubleSafeDepthShadingValue, e_LayerFeatureDoubleMercatorMeterReferenceLat, e_LayerFeatureDoubleChartsOffsetLatitude, e_LayerFeatureDoubleChartsOffsetLongitude, e_LayerFeatureDoubleLastItem };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Creates sixteen named int-code constants, from e_LayerFeatureDoubleUnknown to
 * e_LayerFeatureDoubleLastItem, while the class is initialized. The first code comes from
 * main_controllerJNI, and each later name-only constructor takes the next value of the shared
 * counter swigNext. swigValues holds the instances in declaration order, so swigToEnum maps a code
 * back to its instance, and swigValue and toString expose the stored code and name.
 */
package com.ralnoza.swig.maincontroller;

public final class eLayerFeatureDouble_T {
  /**
   * Every later code is counted from this one: if main_controllerJNI returns 0,
   * e_LayerFeatureDoubleMinSoundingRange is 1 and e_LayerFeatureDoubleLastItem is 15. Any
   * exception from the call surfaces as ExceptionInInitializerError.
   */
  public final static eLayerFeatureDouble_T e_LayerFeatureDoubleUnknown = new eLayerFeatureDouble_T("e_LayerFeatureDoubleUnknown", main_controllerJNI.e_LayerFeatureDoubleUnknown_get());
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
  /**
   * Its code is always the first code plus 15, and it moves if any declaration above is added,
   * removed or reordered.
   */
  public final static eLayerFeatureDouble_T e_LayerFeatureDoubleLastItem = new eLayerFeatureDouble_T("e_LayerFeatureDoubleLastItem");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * With codes starting at 0, code 7 passes the bounds and value check and returns swigValues[7]
   * without a loop. With a start of 2, index 7 holds code 9, so the scan finds code 7 at index 5.
   * Codes outside every instance end in IllegalArgumentException.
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
   * Takes the counter's current value and then increments it, which gives each following
   * declaration the next code.
   */
  private eLayerFeatureDouble_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Stores the given code and sets the counter one past it, so numbering continues from there.
   */
  private eLayerFeatureDouble_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another instance's code and likewise resumes numbering right after it.
   */
  private eLayerFeatureDouble_T(String swigName, eLayerFeatureDouble_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants so that static initialization has already built them. Otherwise
   * the array would hold nulls, and its order is what makes code-as-index lookup work.
   */
  private static eLayerFeatureDouble_T[] swigValues = { e_LayerFeatureDoubleUnknown, e_LayerFeatureDoubleMinSoundingRange, e_LayerFeatureDoubleMaxSoundingRange, e_LayerFeatureDouble3DZExaggerationFactor, e_LayerFeatureDoubleMaxUnderwaterObstructionRange, e_LayerFeatureDoubleMaxUnderwaterRockRange, e_LayerFeatureDoubleMaxUnderwaterWreckRange, e_LayerFeatureDoubleMinDynamicShading, e_LayerFeatureDoubleMaxDynamicShading, e_LayerFeatureDoubleMinDepthContourRange, e_LayerFeatureDoubleMaxDepthContourRange, e_LayerFeatureDoubleSafeDepthShadingValue, e_LayerFeatureDoubleMercatorMeterReferenceLat, e_LayerFeatureDoubleChartsOffsetLatitude, e_LayerFeatureDoubleChartsOffsetLongitude, e_LayerFeatureDoubleLastItem };
  /**
   * Its initializer runs after the constants, so they count from the default 0 and the counter is
   * then reset to 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

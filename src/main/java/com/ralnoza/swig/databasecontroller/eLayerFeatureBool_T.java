/*
 * Defines thirty fixed singleton constants, each pairing its own name with an integer passed to
 * and from the native database_controllerJNI layer. Static initialization builds them top to
 * bottom: the first takes its number from a native getter, and every later one takes the next
 * value from the shared swigNext counter. swigValue() hands the integer to native calls,
 * toString() gives the constant's name, and swigToEnum maps an integer from native code back to
 * the same instance, so constants can be compared with ==.
 */
package com.ralnoza.swig.databasecontroller;

public final class eLayerFeatureBool_T {
  /**
   * Only this constant asks the native side for a number; if that number is S, the constants below
   * hold S+1 onward in the order written, so e_LayerFeatureBoolLastItem ends up as S+29.
   */
  public final static eLayerFeatureBool_T e_LayerFeatureBoolUnknown = new eLayerFeatureBool_T("e_LayerFeatureBoolUnknown", database_controllerJNI.e_LayerFeatureBoolUnknown_get());
  public final static eLayerFeatureBool_T e_LayerFeatureBoolLatLonGrid = new eLayerFeatureBool_T("e_LayerFeatureBoolLatLonGrid");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolNames = new eLayerFeatureBool_T("e_LayerFeatureBoolNames");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolCompassDistance = new eLayerFeatureBool_T("e_LayerFeatureBoolCompassDistance");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolLightSectors = new eLayerFeatureBool_T("e_LayerFeatureBoolLightSectors");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolCautionAreas = new eLayerFeatureBool_T("e_LayerFeatureBoolCautionAreas");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolTracksRoutes = new eLayerFeatureBool_T("e_LayerFeatureBoolTracksRoutes");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolCurrentsArrows = new eLayerFeatureBool_T("e_LayerFeatureBoolCurrentsArrows");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolTidesCurrents = new eLayerFeatureBool_T("e_LayerFeatureBoolTidesCurrents");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolUnderwaterObjects = new eLayerFeatureBool_T("e_LayerFeatureBoolUnderwaterObjects");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolNatureOfSeabed = new eLayerFeatureBool_T("e_LayerFeatureBoolNatureOfSeabed");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolPorts = new eLayerFeatureBool_T("e_LayerFeatureBoolPorts");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolNaturalFeatures = new eLayerFeatureBool_T("e_LayerFeatureBoolNaturalFeatures");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolNaturalFeatureRivers = new eLayerFeatureBool_T("e_LayerFeatureBoolNaturalFeatureRivers");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolCulturalFeatures = new eLayerFeatureBool_T("e_LayerFeatureBoolCulturalFeatures");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolLandmarks = new eLayerFeatureBool_T("e_LayerFeatureBoolLandmarks");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolVirtualCartography = new eLayerFeatureBool_T("e_LayerFeatureBoolVirtualCartography");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolSoundingDecimalMode = new eLayerFeatureBool_T("e_LayerFeatureBoolSoundingDecimalMode");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolSkipEmptyLevels = new eLayerFeatureBool_T("e_LayerFeatureBoolSkipEmptyLevels");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolChartLock = new eLayerFeatureBool_T("e_LayerFeatureBoolChartLock");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolOverZoom = new eLayerFeatureBool_T("e_LayerFeatureBoolOverZoom");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolHumanDataDictionaryState = new eLayerFeatureBool_T("e_LayerFeatureBoolHumanDataDictionaryState");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolStateDynamicShading = new eLayerFeatureBool_T("e_LayerFeatureBoolStateDynamicShading");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolStdChartBoundings = new eLayerFeatureBool_T("e_LayerFeatureBoolStdChartBoundings");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolVADBoundings = new eLayerFeatureBool_T("e_LayerFeatureBoolVADBoundings");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolPortNames = new eLayerFeatureBool_T("e_LayerFeatureBoolPortNames");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolHazardAreaLabels = new eLayerFeatureBool_T("e_LayerFeatureBoolHazardAreaLabels");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolRealMercatorMeterPrj = new eLayerFeatureBool_T("e_LayerFeatureBoolRealMercatorMeterPrj");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolChartsOffset = new eLayerFeatureBool_T("e_LayerFeatureBoolChartsOffset");
  public final static eLayerFeatureBool_T e_LayerFeatureBoolLastItem = new eLayerFeatureBool_T("e_LayerFeatureBoolLastItem");

  public final int swigValue() {
    return swigValue;
  }

  public final String toString() {
    return swigName;
  }

  /**
   * With a starting value of 0, swigToEnum(3) passes the bounds check, finds
   * swigValues[3].swigValue equal to 3 and returns e_LayerFeatureBoolCompassDistance. With a
   * starting value of 2, swigValues[3] holds 5, so the direct check fails and the scan below
   * returns e_LayerFeatureBoolLatLonGrid.
   */
  public static eLayerFeatureBool_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Negative values, values past the array length and values that don't sit at their own index
    // all fall through to this linear scan over the thirty entries.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Any integer that matches no constant ends here, and the message includes the class and the
    // value that was not found.
    throw new IllegalArgumentException("No enum " + eLayerFeatureBool_T.class + " with value " + swigValue);
  }

  /**
   * Takes the current counter and then increments it, so each constant's number depends on its
   * position among the constants declared before it.
   */
  private eLayerFeatureBool_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Stores the explicit value and moves the counter to one past it, so the constants after it
   * continue from that number.
   */
  private eLayerFeatureBool_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Gives this constant the same number as an existing one, and numbering for the constants after
   * it resumes one past that shared value.
   */
  private eLayerFeatureBool_T(String swigName, eLayerFeatureBool_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The entries must stay in declaration order, because swigToEnum's direct lookup expects the
   * constant with the lowest value at index 0 and each later one one step further on.
   */
  private static eLayerFeatureBool_T[] swigValues = { e_LayerFeatureBoolUnknown, e_LayerFeatureBoolLatLonGrid, e_LayerFeatureBoolNames, e_LayerFeatureBoolCompassDistance, e_LayerFeatureBoolLightSectors, e_LayerFeatureBoolCautionAreas, e_LayerFeatureBoolTracksRoutes, e_LayerFeatureBoolCurrentsArrows, e_LayerFeatureBoolTidesCurrents, e_LayerFeatureBoolUnderwaterObjects, e_LayerFeatureBoolNatureOfSeabed, e_LayerFeatureBoolPorts, e_LayerFeatureBoolNaturalFeatures, e_LayerFeatureBoolNaturalFeatureRivers, e_LayerFeatureBoolCulturalFeatures, e_LayerFeatureBoolLandmarks, e_LayerFeatureBoolVirtualCartography, e_LayerFeatureBoolSoundingDecimalMode, e_LayerFeatureBoolSkipEmptyLevels, e_LayerFeatureBoolChartLock, e_LayerFeatureBoolOverZoom, e_LayerFeatureBoolHumanDataDictionaryState, e_LayerFeatureBoolStateDynamicShading, e_LayerFeatureBoolStdChartBoundings, e_LayerFeatureBoolVADBoundings, e_LayerFeatureBoolPortNames, e_LayerFeatureBoolHazardAreaLabels, e_LayerFeatureBoolRealMercatorMeterPrj, e_LayerFeatureBoolChartsOffset, e_LayerFeatureBoolLastItem };
  /**
   * Static initializers run in textual order, so this assignment runs only after every constant
   * above is built. Until then the counter held its default of 0, and the first constant replaced
   * that value, so resetting it here leaves no constant's number changed.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Creates thirty fixed, named int-code constants in declaration order while the class is
 * initialized. e_LayerFeatureBoolUnknown gets its code from main_controllerJNI, and each following
 * name-only constructor takes the next code from the static counter swigNext. swigValues lists the
 * instances in that same order, so swigToEnum can look up a code by position and fall back to a
 * scan. swigValue and toString return the code and name stored in each instance, and the private
 * constructors keep the set closed once initialization ends.
 */
package com.ralnoza.swig.maincontroller;

public final class eLayerFeatureBool_T {
  /**
   * This first code fixes all the rest: if main_controllerJNI returns 0,
   * e_LayerFeatureBoolLatLonGrid becomes 1 and e_LayerFeatureBoolLastItem becomes 29. The call
   * runs during class initialization, so an exception from it surfaces as
   * ExceptionInInitializerError on the first use of this class.
   */
  public final static eLayerFeatureBool_T e_LayerFeatureBoolUnknown = new eLayerFeatureBool_T("e_LayerFeatureBoolUnknown", main_controllerJNI.e_LayerFeatureBoolUnknown_get());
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
  /**
   * Inserting, removing or reordering a declaration above shifts the code of this constant and
   * every later one by one for each change.
   */
  public final static eLayerFeatureBool_T e_LayerFeatureBoolLastItem = new eLayerFeatureBool_T("e_LayerFeatureBoolLastItem");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Looks a code up in two stages: a direct index when the code equals its position, then a full
   * scan.
   */
  public static eLayerFeatureBool_T swigToEnum(int swigValue) {
    // Both bounds are checked before indexing, so a negative or too-large code goes straight to
    // the scan instead of raising ArrayIndexOutOfBoundsException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Walks all thirty entries in array order; if two instances shared a code, the earlier one in
    // swigValues would be returned.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached for any code that no instance carries, for example 30 when codes start at 0.
    throw new IllegalArgumentException("No enum " + eLayerFeatureBool_T.class + " with value " + swigValue);
  }

  /**
   * Used by every constant after the first: it takes the counter's current value and then
   * increments it, so consecutive declarations get consecutive codes.
   */
  private eLayerFeatureBool_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Stores an explicit code and moves the counter just past it, so the name-only constants
   * declared next continue numbering from there.
   */
  private eLayerFeatureBool_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Gives a new instance the same code as an existing one and resumes numbering right after that
   * shared code.
   */
  private eLayerFeatureBool_T(String swigName, eLayerFeatureBool_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * This must be declared after the constants, because static initializers run in textual order
   * and an earlier array would hold nulls. Its order matches the declarations, which is what lets
   * swigToEnum treat a code as an index.
   */
  private static eLayerFeatureBool_T[] swigValues = { e_LayerFeatureBoolUnknown, e_LayerFeatureBoolLatLonGrid, e_LayerFeatureBoolNames, e_LayerFeatureBoolCompassDistance, e_LayerFeatureBoolLightSectors, e_LayerFeatureBoolCautionAreas, e_LayerFeatureBoolTracksRoutes, e_LayerFeatureBoolCurrentsArrows, e_LayerFeatureBoolTidesCurrents, e_LayerFeatureBoolUnderwaterObjects, e_LayerFeatureBoolNatureOfSeabed, e_LayerFeatureBoolPorts, e_LayerFeatureBoolNaturalFeatures, e_LayerFeatureBoolNaturalFeatureRivers, e_LayerFeatureBoolCulturalFeatures, e_LayerFeatureBoolLandmarks, e_LayerFeatureBoolVirtualCartography, e_LayerFeatureBoolSoundingDecimalMode, e_LayerFeatureBoolSkipEmptyLevels, e_LayerFeatureBoolChartLock, e_LayerFeatureBoolOverZoom, e_LayerFeatureBoolHumanDataDictionaryState, e_LayerFeatureBoolStateDynamicShading, e_LayerFeatureBoolStdChartBoundings, e_LayerFeatureBoolVADBoundings, e_LayerFeatureBoolPortNames, e_LayerFeatureBoolHazardAreaLabels, e_LayerFeatureBoolRealMercatorMeterPrj, e_LayerFeatureBoolChartsOffset, e_LayerFeatureBoolLastItem };
  /**
   * This initializer runs only after every constant above is built. The constructors therefore see
   * the field's default of 0, and the counter is reset to 0 afterwards without changing any
   * assigned code.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

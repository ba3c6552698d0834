/*
 * Models a fixed set of layer-feature constants as instances that pair a name with an int for
 * native calls. The first constant takes its number from database_controllerJNI, and each later
 * one takes the next integer from the shared counter swigNext, so declaration order fixes the
 * numbering. swigToEnum maps an int back to its constant, and swigValue and toString return a
 * constant's number and name.
 */
package com.ralnoza.swig.databasecontroller;

public final class eLayerFeatureEnum_T {
  /**
   * The one constant numbered explicitly; its constructor sets swigNext to this number plus one,
   * which seeds the numbers of every constant declared after it.
   */
  public final static eLayerFeatureEnum_T e_LayerFeatureEnumUnknown = new eLayerFeatureEnum_T("e_LayerFeatureEnumUnknown", database_controllerJNI.e_LayerFeatureEnumUnknown_get());
  /**
   * Takes the counter's current value: if Unknown's native number were 0, this would be 1 and
   * LastItem 18, each equal to its index in swigValues.
   */
  public final static eLayerFeatureEnum_T e_LayerFeatureEnumDetailLevel = new eLayerFeatureEnum_T("e_LayerFeatureEnumDetailLevel");
  public final static eLayerFeatureEnum_T e_LayerFeatureEnumPalette = new eLayerFeatureEnum_T("e_LayerFeatureEnumPalette");
  public final static eLayerFeatureEnum_T e_LayerFeatureEnumChangeLevelMode = new eLayerFeatureEnum_T("e_LayerFeatureEnumChangeLevelMode");
  public final static eLayerFeatureEnum_T e_LayerFeatureEnumDepthShadingMode = new eLayerFeatureEnum_T("e_LayerFeatureEnumDepthShadingMode");
  public final static eLayerFeatureEnum_T e_LayerFeatureEnumMarinePresentation = new eLayerFeatureEnum_T("e_LayerFeatureEnumMarinePresentation");
  public final static eLayerFeatureEnum_T e_LayerFeatureEnumDrawMode3D = new eLayerFeatureEnum_T("e_LayerFeatureEnumDrawMode3D");
  public final static eLayerFeatureEnum_T e_LayerFeatureEnumTextSize = new eLayerFeatureEnum_T("e_LayerFeatureEnumTextSize");
  public final static eLayerFeatureEnum_T e_LayerFeatureEnumBoundings = new eLayerFeatureEnum_T("e_LayerFeatureEnumBoundings");
  public final static eLayerFeatureEnum_T e_LayerFeatureEnumRocksDisplayMode = new eLayerFeatureEnum_T("e_LayerFeatureEnumRocksDisplayMode");
  public final static eLayerFeatureEnum_T e_LayerFeatureEnumObstructionsDisplayMode = new eLayerFeatureEnum_T("e_LayerFeatureEnumObstructionsDisplayMode");
  public final static eLayerFeatureEnum_T e_LayerFeatureEnumDiffusersDisplayMode = new eLayerFeatureEnum_T("e_LayerFeatureEnumDiffusersDisplayMode");
  public final static eLayerFeatureEnum_T e_LayerFeatureEnumWrecksDisplayMode = new eLayerFeatureEnum_T("e_LayerFeatureEnumWrecksDisplayMode");
  public final static eLayerFeatureEnum_T e_LayerFeatureEnumIconSize = new eLayerFeatureEnum_T("e_LayerFeatureEnumIconSize");
  public final static eLayerFeatureEnum_T e_LayerFeatureEnumPlaceNameSize = new eLayerFeatureEnum_T("e_LayerFeatureEnumPlaceNameSize");
  public final static eLayerFeatureEnum_T e_LayerFeatureEnumComplexObjectsMode = new eLayerFeatureEnum_T("e_LayerFeatureEnumComplexObjectsMode");
  public final static eLayerFeatureEnum_T e_LayerFeatureEnumNavAidsMode = new eLayerFeatureEnum_T("e_LayerFeatureEnumNavAidsMode");
  public final static eLayerFeatureEnum_T e_LayerFeatureEnumLatLonGridTextMode = new eLayerFeatureEnum_T("e_LayerFeatureEnumLatLonGridTextMode");
  public final static eLayerFeatureEnum_T e_LayerFeatureEnumLastItem = new eLayerFeatureEnum_T("e_LayerFeatureEnumLastItem");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eLayerFeatureEnum_T swigToEnum(int swigValue) {
    // Fast path for when the int equals the constant's index; the range checks run first, so a
    // negative or too-large value never indexes the array.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Linear scan for numbers that differ from array positions; when two constants share a number,
    // the earlier array entry wins.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // An int held by no constant gets an exception, never null.
    throw new IllegalArgumentException("No enum " + eLayerFeatureEnum_T.class + " with value " + swigValue);
  }

  private eLayerFeatureEnum_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eLayerFeatureEnum_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another constant's number, so the two share it, and the counter resumes after it.
   */
  private eLayerFeatureEnum_T(String swigName, eLayerFeatureEnum_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants because static fields initialize in textual order; placed above
   * them, the array would hold nulls.
   */
  private static eLayerFeatureEnum_T[] swigValues = { e_LayerFeatureEnumUnknown, e_LayerFeatureEnumDetailLevel, e_LayerFeatureEnumPalette, e_LayerFeatureEnumChangeLevelMode, e_LayerFeatureEnumDepthShadingMode, e_LayerFeatureEnumMarinePresentation, e_LayerFeatureEnumDrawMode3D, e_LayerFeatureEnumTextSize, e_LayerFeatureEnumBoundings, e_LayerFeatureEnumRocksDisplayMode, e_LayerFeatureEnumObstructionsDisplayMode, e_LayerFeatureEnumDiffusersDisplayMode, e_LayerFeatureEnumWrecksDisplayMode, e_LayerFeatureEnumIconSize, e_LayerFeatureEnumPlaceNameSize, e_LayerFeatureEnumComplexObjectsMode, e_LayerFeatureEnumNavAidsMode, e_LayerFeatureEnumLatLonGridTextMode, e_LayerFeatureEnumLastItem };
  /**
   * This initializer runs only after all constants are built, so the constructors count from the
   * int default of zero, and this assignment leaves the counter at zero afterward.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Wraps a native enumeration of layer feature kinds as a fixed set of singleton objects, each
 * pairing its constant name with an int code. The first constant reads its code from
 * main_controllerJNI when the class initializes, and each later one takes the next integer from
 * the shared counter swigNext, so codes run consecutively in declaration order. swigValue()
 * supplies the code for native calls, and swigToEnum turns a code coming back into its constant.
 */
package com.ralnoza.swig.maincontroller;

public final class eLayerFeatureEnum_T {
  /**
   * Seeds the counter: if the native getter returns v, swigNext becomes v+1, and the eighteen
   * constants below receive v+1 through v+18, so e_LayerFeatureEnumLastItem holds v+18.
   */
  public final static eLayerFeatureEnum_T e_LayerFeatureEnumUnknown = new eLayerFeatureEnum_T("e_LayerFeatureEnumUnknown", main_controllerJNI.e_LayerFeatureEnumUnknown_get());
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

  /**
   * Tries a direct index first, which succeeds whenever codes equal array positions, as they do
   * here if v is 0. The bounds test runs before the array read, so negative or too-large codes
   * never index out of range.
   */
  public static eLayerFeatureEnum_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Otherwise returns the first constant whose code matches; with v of 0, a code of 19 fails
    // both steps and reaches the exception.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eLayerFeatureEnum_T.class + " with value " + swigValue);
  }

  /**
   * Takes the next code from swigNext and advances it, so a constant built earlier must already
   * have seeded the counter.
   */
  private eLayerFeatureEnum_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eLayerFeatureEnum_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eLayerFeatureEnum_T(String swigName, eLayerFeatureEnum_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after every constant because static fields initialize in textual order; placed
   * earlier, it would hold nulls. Its order matches the declarations, which lets swigToEnum use a
   * code as an index.
   */
  private static eLayerFeatureEnum_T[] swigValues = { e_LayerFeatureEnumUnknown, e_LayerFeatureEnumDetailLevel, e_LayerFeatureEnumPalette, e_LayerFeatureEnumChangeLevelMode, e_LayerFeatureEnumDepthShadingMode, e_LayerFeatureEnumMarinePresentation, e_LayerFeatureEnumDrawMode3D, e_LayerFeatureEnumTextSize, e_LayerFeatureEnumBoundings, e_LayerFeatureEnumRocksDisplayMode, e_LayerFeatureEnumObstructionsDisplayMode, e_LayerFeatureEnumDiffusersDisplayMode, e_LayerFeatureEnumWrecksDisplayMode, e_LayerFeatureEnumIconSize, e_LayerFeatureEnumPlaceNameSize, e_LayerFeatureEnumComplexObjectsMode, e_LayerFeatureEnumNavAidsMode, e_LayerFeatureEnumLatLonGridTextMode, e_LayerFeatureEnumLastItem };
  /**
   * This initializer runs only after all constants exist, so it sets the counter to 0 once they
   * are built; the codes already assigned keep their values.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

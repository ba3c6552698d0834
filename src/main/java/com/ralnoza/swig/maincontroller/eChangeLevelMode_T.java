/*
 * Defines three change-level modes; only the first code is read from native code, and each later
 * constant takes the previous code plus one through swigNext. swigValue and swigToEnum convert in
 * each direction and toString gives the name.
 */
package com.ralnoza.swig.maincontroller;

public final class eChangeLevelMode_T {
  public final static eChangeLevelMode_T e_ChangeLevelModeScalesOverAndUnderZoom = new eChangeLevelMode_T("e_ChangeLevelModeScalesOverAndUnderZoom", main_controllerJNI.e_ChangeLevelModeScalesOverAndUnderZoom_get());
  /**
   * Declaration order fixes the codes: if the first is 0, this gets 1 and the next gets 2, so
   * reordering these lines changes them.
   */
  public final static eChangeLevelMode_T e_ChangeLevelModeZoomRangeMode = new eChangeLevelMode_T("e_ChangeLevelModeZoomRangeMode");
  public final static eChangeLevelMode_T e_ChangeLevelModeZoomRangeNoVirtualCartography = new eChangeLevelMode_T("e_ChangeLevelModeZoomRangeNoVirtualCartography");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eChangeLevelMode_T swigToEnum(int swigValue) {
    // The index shortcut works when codes equal array positions, as with a first code of 0;
    // otherwise the scan finds the match.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eChangeLevelMode_T.class + " with value " + swigValue);
  }

  private eChangeLevelMode_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eChangeLevelMode_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eChangeLevelMode_T(String swigName, eChangeLevelMode_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private static int swigNext = 0;
  private static eChangeLevelMode_T[] swigValues = { e_ChangeLevelModeScalesOverAndUnderZoom, e_ChangeLevelModeZoomRangeMode, e_ChangeLevelModeZoomRangeNoVirtualCartography };
  private final String swigName;
}

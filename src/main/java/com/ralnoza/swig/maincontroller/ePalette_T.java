/*
 * Represents the five native palette choices as singleton objects. Each constant reads its own
 * code from main_controllerJNI at class initialization instead of counting on from the constant
 * before it.
 */
package com.ralnoza.swig.maincontroller;

public final class ePalette_T {
  /**
   * Because each code is fetched separately, the codes need not be consecutive or follow
   * declaration order.
   */
  public final static ePalette_T e_PaletteDefault = new ePalette_T("e_PaletteDefault", main_controllerJNI.e_PaletteDefault_get());
  public final static ePalette_T e_PaletteNight = new ePalette_T("e_PaletteNight", main_controllerJNI.e_PaletteNight_get());
  public final static ePalette_T e_PaletteSun = new ePalette_T("e_PaletteSun", main_controllerJNI.e_PaletteSun_get());
  public final static ePalette_T e_PaletteClassic = new ePalette_T("e_PaletteClassic", main_controllerJNI.e_PaletteClassic_get());
  public final static ePalette_T e_PaletteNOAA = new ePalette_T("e_PaletteNOAA", main_controllerJNI.e_PaletteNOAA_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The index path succeeds only when a code equals its position in swigValues. For example, if
   * e_PaletteNight's code were 4, index 4 would hold e_PaletteNOAA; unless that constant's code is
   * also 4, the check fails and the scan returns e_PaletteNight.
   */
  public static ePalette_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ePalette_T.class + " with value " + swigValue);
  }

  private ePalette_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ePalette_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ePalette_T(String swigName, ePalette_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ePalette_T[] swigValues = { e_PaletteDefault, e_PaletteNight, e_PaletteSun, e_PaletteClassic, e_PaletteNOAA };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Defines five palette constants, each a name paired with an int for native calls, and swigToEnum
 * maps an int back to its constant. Every constant reads its own number from
 * database_controllerJNI, so no constant takes its number from the counter swigNext, and the
 * numbers need not be consecutive or follow declaration order.
 */
package com.ralnoza.swig.databasecontroller;

public final class ePalette_T {
  public final static ePalette_T e_PaletteDefault = new ePalette_T("e_PaletteDefault", database_controllerJNI.e_PaletteDefault_get());
  public final static ePalette_T e_PaletteNight = new ePalette_T("e_PaletteNight", database_controllerJNI.e_PaletteNight_get());
  public final static ePalette_T e_PaletteSun = new ePalette_T("e_PaletteSun", database_controllerJNI.e_PaletteSun_get());
  public final static ePalette_T e_PaletteClassic = new ePalette_T("e_PaletteClassic", database_controllerJNI.e_PaletteClassic_get());
  public final static ePalette_T e_PaletteNOAA = new ePalette_T("e_PaletteNOAA", database_controllerJNI.e_PaletteNOAA_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ePalette_T swigToEnum(int swigValue) {
    // If a palette's native number equals its position in swigValues, it is found directly; any
    // other number, such as one past a gap or out of range, falls through to the scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Thrown for an int that no palette carries.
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

/*
 * Defines seven fixed singleton constants that pair a name with an integer understood by the
 * native database_controllerJNI layer. Only the first constant asks the native side for its
 * number, and each later one takes the next integer in declaration order. swigToEnum turns a
 * native integer back into the matching singleton.
 */
package com.ralnoza.swig.databasecontroller;

public final class eLatLonGridTextMode_T {
  /**
   * The native getter sets the starting number for the whole set; if it returned 0, the six
   * constants below would hold 1 through 6.
   */
  public final static eLatLonGridTextMode_T e_DD_MM_SS = new eLatLonGridTextMode_T("e_DD_MM_SS", database_controllerJNI.e_DD_MM_SS_get());
  public final static eLatLonGridTextMode_T e_DD_MM_SS_T = new eLatLonGridTextMode_T("e_DD_MM_SS_T");
  public final static eLatLonGridTextMode_T e_DD_MM_SS_HH = new eLatLonGridTextMode_T("e_DD_MM_SS_HH");
  public final static eLatLonGridTextMode_T e_DD_MM_HH_C = new eLatLonGridTextMode_T("e_DD_MM_HH_C");
  public final static eLatLonGridTextMode_T e_C_DD_MM_HH = new eLatLonGridTextMode_T("e_C_DD_MM_HH");
  public final static eLatLonGridTextMode_T e_DD_MM_TTT_C = new eLatLonGridTextMode_T("e_DD_MM_TTT_C");
  public final static eLatLonGridTextMode_T e_C_DD_MM_TTT = new eLatLonGridTextMode_T("e_C_DD_MM_TTT");

  public final int swigValue() {
    return swigValue;
  }

  public final String toString() {
    return swigName;
  }

  /**
   * Indexes straight into swigValues when the value matches its array position, which holds when
   * the numbering starts at 0; otherwise it scans all seven entries and throws
   * IllegalArgumentException if none match.
   */
  public static eLatLonGridTextMode_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eLatLonGridTextMode_T.class + " with value " + swigValue);
  }

  private eLatLonGridTextMode_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eLatLonGridTextMode_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eLatLonGridTextMode_T(String swigName, eLatLonGridTextMode_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eLatLonGridTextMode_T[] swigValues = { e_DD_MM_SS, e_DD_MM_SS_T, e_DD_MM_SS_HH, e_DD_MM_HH_C, e_C_DD_MM_HH, e_DD_MM_TTT_C, e_C_DD_MM_TTT };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Maps native color-option codes to four Java constants and back. Only
 * e_ColorOptionDepthShadingSafe reads its code from a native getter. Each later constant takes the
 * previous code plus one through the shared swigNext counter, so declaration order decides the
 * codes. swigToEnum converts a code to its constant and throws IllegalArgumentException when none
 * matches.
 */
package com.ralnoza.swig.databasecontroller;

public final class eColorOption_T {
  public final static eColorOption_T e_ColorOptionDepthShadingSafe = new eColorOption_T("e_ColorOptionDepthShadingSafe", database_controllerJNI.e_ColorOptionDepthShadingSafe_get());
  /**
   * If the getter above returned 5, this constant gets 6, the next gets 7 and
   * e_ColorOptionLastItem gets 8. swigToEnum(6) then fails the length test (4 entries) and is
   * found by the scan instead.
   */
  public final static eColorOption_T e_ColorOptionDepthShadingCrossSafe = new eColorOption_T("e_ColorOptionDepthShadingCrossSafe");
  public final static eColorOption_T e_ColorOptionDepthShadingUnsafe = new eColorOption_T("e_ColorOptionDepthShadingUnsafe");
  public final static eColorOption_T e_ColorOptionLastItem = new eColorOption_T("e_ColorOptionLastItem");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eColorOption_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eColorOption_T.class + " with value " + swigValue);
  }

  private eColorOption_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eColorOption_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eColorOption_T(String swigName, eColorOption_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eColorOption_T[] swigValues = { e_ColorOptionDepthShadingSafe, e_ColorOptionDepthShadingCrossSafe, e_ColorOptionDepthShadingUnsafe, e_ColorOptionLastItem };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

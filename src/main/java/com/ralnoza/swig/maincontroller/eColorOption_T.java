/*
 * Four color-option constants whose first code comes from native code and whose others follow by
 * adding one in declaration order. swigToEnum maps a code back, throwing IllegalArgumentException
 * for a code no constant holds, and toString returns the name.
 */
package com.ralnoza.swig.maincontroller;

public final class eColorOption_T {
  public final static eColorOption_T e_ColorOptionDepthShadingSafe = new eColorOption_T("e_ColorOptionDepthShadingSafe", main_controllerJNI.e_ColorOptionDepthShadingSafe_get());
  /**
   * Takes the native first code plus one; with a first code of 5, these three get 6, 7 and 8.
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
    // With codes 5 to 8, index 5 is out of range for four entries, so the loop finds the match
    // instead.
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

  private final int swigValue;
  private static int swigNext = 0;
  /**
   * Holds the constants in code order, which the index shortcut relies on.
   */
  private static eColorOption_T[] swigValues = { e_ColorOptionDepthShadingSafe, e_ColorOptionDepthShadingCrossSafe, e_ColorOptionDepthShadingUnsafe, e_ColorOptionLastItem };
  private final String swigName;
}

/*
 * Maps integer codes to three named icon text size constants. The first takes its code from
 * main_controllerJNI.e_NORMAL_Size_get(), and the next two follow it by one each through the
 * counter swigNext. swigToEnum maps a code back by trying the array index first and then a linear
 * scan, and throws IllegalArgumentException for an unknown code.
 */
package com.ralnoza.swig.maincontroller;

public final class eIconTextSize_T {
  public final static eIconTextSize_T e_NORMAL_Size = new eIconTextSize_T("e_NORMAL_Size", main_controllerJNI.e_NORMAL_Size_get());
  /**
   * If e_NORMAL_Size gets 0, this constant becomes 1 and e_LARGE_Size becomes 2, matching their
   * indices in swigValues.
   */
  public final static eIconTextSize_T e_MEDIUM_Size = new eIconTextSize_T("e_MEDIUM_Size");
  public final static eIconTextSize_T e_LARGE_Size = new eIconTextSize_T("e_LARGE_Size");

  public final int swigValue() {
    return swigValue;
  }

  public final String toString() {
    return swigName;
  }

  public static eIconTextSize_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eIconTextSize_T.class + " with value " + swigValue);
  }

  private eIconTextSize_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eIconTextSize_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eIconTextSize_T(String swigName, eIconTextSize_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants so that it holds the built instances rather than nulls.
   */
  private static eIconTextSize_T[] swigValues = { e_NORMAL_Size, e_MEDIUM_Size, e_LARGE_Size };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Holds the display modes e_Icon and e_IconDepth as instances paired with native ints: e_Icon is
 * read from main_controllerJNI and e_IconDepth is one above it. Code that passes a mode on uses
 * swigValue, and code that receives an int uses swigToEnum. swigToEnum throws
 * IllegalArgumentException for an int that matches neither mode.
 */
package com.ralnoza.swig.maincontroller;

public final class eDisplayMode_T {
  public final static eDisplayMode_T e_Icon = new eDisplayMode_T("e_Icon", main_controllerJNI.e_Icon_get());
  public final static eDisplayMode_T e_IconDepth = new eDisplayMode_T("e_IconDepth");

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the constant's identifier, so logging or concatenating a mode prints e.g. e_IconDepth
   * instead of its number.
   */
  public String toString() {
    return swigName;
  }

  public static eDisplayMode_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eDisplayMode_T.class + " with value " + swigValue);
  }

  private eDisplayMode_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eDisplayMode_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eDisplayMode_T(String swigName, eDisplayMode_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eDisplayMode_T[] swigValues = { e_Icon, e_IconDepth };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

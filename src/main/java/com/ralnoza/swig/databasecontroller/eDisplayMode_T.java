/*
 * Pairs two native display-mode codes with Java constants. e_Icon takes its code from a native
 * getter, and e_IconDepth gets the next integer through swigNext. swigToEnum maps a code back to
 * its constant, and toString returns the constant's name rather than the code.
 */
package com.ralnoza.swig.databasecontroller;

public final class eDisplayMode_T {
  public final static eDisplayMode_T e_Icon = new eDisplayMode_T("e_Icon", database_controllerJNI.e_Icon_get());
  public final static eDisplayMode_T e_IconDepth = new eDisplayMode_T("e_IconDepth");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eDisplayMode_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Reached when a code is not its own array index, e.g. a negative native code. The scan checks
    // both entries before giving up.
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

/*
 * Two constants for complex-objects mode: e_ComplexMode reads its code from native code and
 * e_SingleMode takes that code plus one. Codes convert back through swigToEnum, and toString gives
 * the name.
 */
package com.ralnoza.swig.maincontroller;

public final class eComplexObjectsMode_T {
  public final static eComplexObjectsMode_T e_ComplexMode = new eComplexObjectsMode_T("e_ComplexMode", main_controllerJNI.e_ComplexMode_get());
  /**
   * Numbered from swigNext, which the previous constructor set; with e_ComplexMode at 0 this
   * becomes 1.
   */
  public final static eComplexObjectsMode_T e_SingleMode = new eComplexObjectsMode_T("e_SingleMode");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eComplexObjectsMode_T swigToEnum(int swigValue) {
    // A code outside the array or mismatched at its index falls through to the scan; if none
    // matches, IllegalArgumentException is thrown.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eComplexObjectsMode_T.class + " with value " + swigValue);
  }

  private eComplexObjectsMode_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eComplexObjectsMode_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eComplexObjectsMode_T(String swigName, eComplexObjectsMode_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private static int swigNext = 0;
  private static eComplexObjectsMode_T[] swigValues = { e_ComplexMode, e_SingleMode };
  private final String swigName;
}

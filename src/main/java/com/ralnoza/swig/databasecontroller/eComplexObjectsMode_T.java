/*
 * Pairs two Java constants with native mode codes. e_ComplexMode takes its code from a native
 * getter, and e_SingleMode gets that code plus one through the swigNext counter, e.g. 0 and 1 if
 * the getter returned 0. swigValue() supplies the code for native calls, and swigToEnum maps a
 * code back, throwing IllegalArgumentException for unknown ones.
 */
package com.ralnoza.swig.databasecontroller;

public final class eComplexObjectsMode_T {
  public final static eComplexObjectsMode_T e_ComplexMode = new eComplexObjectsMode_T("e_ComplexMode", database_controllerJNI.e_ComplexMode_get());
  /**
   * Must stay declared after e_ComplexMode, since its code is read from swigNext as that
   * constructor left it.
   */
  public final static eComplexObjectsMode_T e_SingleMode = new eComplexObjectsMode_T("e_SingleMode");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eComplexObjectsMode_T swigToEnum(int swigValue) {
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

  private static eComplexObjectsMode_T[] swigValues = { e_ComplexMode, e_SingleMode };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

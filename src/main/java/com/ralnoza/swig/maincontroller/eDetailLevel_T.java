/*
 * Maps detail levels between Java constants and native ints. e_DetailLevelSimple takes its value
 * from main_controllerJNI, and the other two follow at one and two above it. They are numbered
 * through swigNext in declaration order, so reordering the declarations would change their ints.
 */
package com.ralnoza.swig.maincontroller;

public final class eDetailLevel_T {
  public final static eDetailLevel_T e_DetailLevelSimple = new eDetailLevel_T("e_DetailLevelSimple", main_controllerJNI.e_DetailLevelSimple_get());
  public final static eDetailLevel_T e_DetailLevelDetailed = new eDetailLevel_T("e_DetailLevelDetailed");
  public final static eDetailLevel_T e_DetailLevelExtraDetailed = new eDetailLevel_T("e_DetailLevelExtraDetailed");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eDetailLevel_T swigToEnum(int swigValue) {
    // When the value equals its own array index, as happens if e_DetailLevelSimple is 0, the
    // constant is returned without a search.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached for any int that matches no constant, e.g. 7 when the values are 0 to 2.
    throw new IllegalArgumentException("No enum " + eDetailLevel_T.class + " with value " + swigValue);
  }

  private eDetailLevel_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eDetailLevel_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eDetailLevel_T(String swigName, eDetailLevel_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eDetailLevel_T[] swigValues = { e_DetailLevelSimple, e_DetailLevelDetailed, e_DetailLevelExtraDetailed };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

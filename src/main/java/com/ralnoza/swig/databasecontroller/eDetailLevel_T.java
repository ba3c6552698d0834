/*
 * Represents three native detail levels as Java constants. e_DetailLevelSimple takes its code from
 * a native getter, and the other two follow it as that code plus one and plus two through
 * swigNext. swigToEnum converts a code back and throws IllegalArgumentException for a code no
 * constant carries.
 */
package com.ralnoza.swig.databasecontroller;

public final class eDetailLevel_T {
  public final static eDetailLevel_T e_DetailLevelSimple = new eDetailLevel_T("e_DetailLevelSimple", database_controllerJNI.e_DetailLevelSimple_get());
  public final static eDetailLevel_T e_DetailLevelDetailed = new eDetailLevel_T("e_DetailLevelDetailed");
  public final static eDetailLevel_T e_DetailLevelExtraDetailed = new eDetailLevel_T("e_DetailLevelExtraDetailed");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eDetailLevel_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eDetailLevel_T.class + " with value " + swigValue);
  }

  private eDetailLevel_T(String swigName) {
    this.swigName = swigName;
    // Post-increment returns the current swigNext and then bumps it. With Simple at 0, Detailed
    // gets 1 and leaves swigNext at 2 for ExtraDetailed.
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
  /**
   * Runs after the constants, resetting the counter to 0 once their codes are fixed.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Three text-size constants forming a class-based enum. e_NORMAL_Size's number is read from
 * database_controllerJNI as the class initializes, MEDIUM and LARGE follow it by one and two, and
 * swigToEnum turns a number back into the matching constant.
 */
package com.ralnoza.swig.databasecontroller;

public final class eIconTextSize_T {
  public final static eIconTextSize_T e_NORMAL_Size = new eIconTextSize_T("e_NORMAL_Size", database_controllerJNI.e_NORMAL_Size_get());
  public final static eIconTextSize_T e_MEDIUM_Size = new eIconTextSize_T("e_MEDIUM_Size");
  public final static eIconTextSize_T e_LARGE_Size = new eIconTextSize_T("e_LARGE_Size");

  public final int swigValue() {
    return swigValue;
  }

  public final String toString() {
    return swigName;
  }

  public static eIconTextSize_T swigToEnum(int swigValue) {
    // With a start of 0, the values 0, 1 and 2 equal their array indexes, so swigToEnum(2) returns
    // e_LARGE_Size at once. A value with no match, such as 3 or -1, ends in
    // IllegalArgumentException.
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

  private static eIconTextSize_T[] swigValues = { e_NORMAL_Size, e_MEDIUM_Size, e_LARGE_Size };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

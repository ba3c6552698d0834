/*
 * Defines three nav-aids display modes as name-and-int constants for native calls. e_None gets its
 * number from database_controllerJNI, and e_Icons and e_IconName follow as the next two integers
 * through the counter swigNext; swigToEnum maps an int back to a constant or throws.
 */
package com.ralnoza.swig.databasecontroller;

public final class eNavAidsMode_T {
  public final static eNavAidsMode_T e_None = new eNavAidsMode_T("e_None", database_controllerJNI.e_None_get());
  public final static eNavAidsMode_T e_Icons = new eNavAidsMode_T("e_Icons");
  /**
   * Two above e_None: if e_None were 0 this is 2, so swigToEnum(2) finds it directly at index 2.
   */
  public final static eNavAidsMode_T e_IconName = new eNavAidsMode_T("e_IconName");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eNavAidsMode_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eNavAidsMode_T.class + " with value " + swigValue);
  }

  private eNavAidsMode_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eNavAidsMode_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eNavAidsMode_T(String swigName, eNavAidsMode_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must stay below the constants so it captures built objects rather than nulls.
   */
  private static eNavAidsMode_T[] swigValues = { e_None, e_Icons, e_IconName };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

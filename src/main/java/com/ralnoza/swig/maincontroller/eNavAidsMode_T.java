/*
 * Represents the three native navigation-aid display modes as singleton objects with a name and an
 * int code, and converts codes from native calls back into these objects.
 */
package com.ralnoza.swig.maincontroller;

public final class eNavAidsMode_T {
  /**
   * e_Icons and e_IconName follow as the native value plus 1 and plus 2, so a native 0 gives the
   * codes 0, 1 and 2.
   */
  public final static eNavAidsMode_T e_None = new eNavAidsMode_T("e_None", main_controllerJNI.e_None_get());
  public final static eNavAidsMode_T e_Icons = new eNavAidsMode_T("e_Icons");
  public final static eNavAidsMode_T e_IconName = new eNavAidsMode_T("e_IconName");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The bounds test sends negative codes past the index path; they then fail the scan and reach
   * the exception.
   */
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

  private static eNavAidsMode_T[] swigValues = { e_None, e_Icons, e_IconName };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

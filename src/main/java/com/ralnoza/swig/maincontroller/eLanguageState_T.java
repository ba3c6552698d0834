/*
 * Maps integer codes to three language state constants: off, international and local.
 * e_LanguageStateOff takes its code from main_controllerJNI.e_LanguageStateOff_get(), and the
 * other two count up from it through swigNext in declaration order. swigToEnum reverses the
 * mapping, while swigValue and toString give each constant's code and name.
 */
package com.ralnoza.swig.maincontroller;

public final class eLanguageState_T {
  public final static eLanguageState_T e_LanguageStateOff = new eLanguageState_T("e_LanguageStateOff", main_controllerJNI.e_LanguageStateOff_get());
  public final static eLanguageState_T e_LanguageStateInternational = new eLanguageState_T("e_LanguageStateInternational");
  public final static eLanguageState_T e_LanguageStateLocal = new eLanguageState_T("e_LanguageStateLocal");

  public final int swigValue() {
    return swigValue;
  }

  public final String toString() {
    return swigName;
  }

  public static eLanguageState_T swigToEnum(int swigValue) {
    // With codes 0, 1 and 2, a code such as 2 is found directly at swigValues[2]; any other
    // starting code falls through to the scan below.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eLanguageState_T.class + " with value " + swigValue);
  }

  private eLanguageState_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eLanguageState_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eLanguageState_T(String swigName, eLanguageState_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eLanguageState_T[] swigValues = { e_LanguageStateOff, e_LanguageStateInternational, e_LanguageStateLocal };
  /**
   * Reset to 0 only after all three constants exist, so the reset does not affect their codes.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

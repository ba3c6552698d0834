/*
 * Three language-state constants forming a class-based enum. e_LanguageStateOff's number comes
 * from database_controllerJNI, and International and Local take the next two integers. swigToEnum
 * maps a number back to its constant.
 */
package com.ralnoza.swig.databasecontroller;

public final class eLanguageState_T {
  public final static eLanguageState_T e_LanguageStateOff = new eLanguageState_T("e_LanguageStateOff", database_controllerJNI.e_LanguageStateOff_get());
  public final static eLanguageState_T e_LanguageStateInternational = new eLanguageState_T("e_LanguageStateInternational");
  public final static eLanguageState_T e_LanguageStateLocal = new eLanguageState_T("e_LanguageStateLocal");

  public final int swigValue() {
    return swigValue;
  }

  public final String toString() {
    return swigName;
  }

  public static eLanguageState_T swigToEnum(int swigValue) {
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

  /**
   * Gives a new name the same number as an existing constant and restarts the count just after it.
   * Two constants then share one value, and swigToEnum returns whichever is listed first.
   */
  private eLanguageState_T(String swigName, eLanguageState_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eLanguageState_T[] swigValues = { e_LanguageStateOff, e_LanguageStateInternational, e_LanguageStateLocal };
  /**
   * Runs after all three constants are built, because static fields initialize in textual order,
   * so this reset does not change their numbers.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

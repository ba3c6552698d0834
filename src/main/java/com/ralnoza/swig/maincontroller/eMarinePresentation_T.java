/*
 * Represents the two native marine presentation choices as singleton objects, each carrying a name
 * and an int code, with swigToEnum mapping a native code back to its object.
 */
package com.ralnoza.swig.maincontroller;

public final class eMarinePresentation_T {
  /**
   * If the native getter returns n, e_MarinePresentationAmerican gets n+1 from the one-argument
   * constructor. With n of 0, the codes 0 and 1 equal their array positions, and swigToEnum finds
   * them by index.
   */
  public final static eMarinePresentation_T e_MarinePresentationInternational = new eMarinePresentation_T("e_MarinePresentationInternational", main_controllerJNI.e_MarinePresentationInternational_get());
  public final static eMarinePresentation_T e_MarinePresentationAmerican = new eMarinePresentation_T("e_MarinePresentationAmerican");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * A code with no constant, such as 2 when n is 0, fails both the index test and the scan, then
   * throws IllegalArgumentException.
   */
  public static eMarinePresentation_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eMarinePresentation_T.class + " with value " + swigValue);
  }

  private eMarinePresentation_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eMarinePresentation_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eMarinePresentation_T(String swigName, eMarinePresentation_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eMarinePresentation_T[] swigValues = { e_MarinePresentationInternational, e_MarinePresentationAmerican };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

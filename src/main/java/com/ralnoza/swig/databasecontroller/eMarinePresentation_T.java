/*
 * Defines two marine-presentation constants, each a name paired with an int for native calls, and
 * swigToEnum turns an int from native code back into one of them. International takes its number
 * from database_controllerJNI, and American takes the next integer after it through the counter
 * swigNext.
 */
package com.ralnoza.swig.databasecontroller;

public final class eMarinePresentation_T {
  public final static eMarinePresentation_T e_MarinePresentationInternational = new eMarinePresentation_T("e_MarinePresentationInternational", database_controllerJNI.e_MarinePresentationInternational_get());
  /**
   * Numbered one above International through swigNext, so if International were 0 this is 1, and
   * both sit at their own indexes in swigValues.
   */
  public final static eMarinePresentation_T e_MarinePresentationAmerican = new eMarinePresentation_T("e_MarinePresentationAmerican");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eMarinePresentation_T swigToEnum(int swigValue) {
    // A match at the index returns at once; otherwise the scan below checks both entries before
    // throwing.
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

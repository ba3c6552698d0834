/*
 * Maps native device bit-depth option codes to two Java constants. e_DeviceBitDepth16 reads its
 * code from a native getter, and e_DeviceBitDepth32 takes that code plus one through swigNext. The
 * numbers in the names are labels only; the codes passed to native calls come from swigValue().
 */
package com.ralnoza.swig.databasecontroller;

public final class eDeviceBitDepthOption_T {
  public final static eDeviceBitDepthOption_T e_DeviceBitDepth16 = new eDeviceBitDepthOption_T("e_DeviceBitDepth16", database_controllerJNI.e_DeviceBitDepth16_get());
  public final static eDeviceBitDepthOption_T e_DeviceBitDepth32 = new eDeviceBitDepthOption_T("e_DeviceBitDepth32");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eDeviceBitDepthOption_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eDeviceBitDepthOption_T.class + " with value " + swigValue);
  }

  private eDeviceBitDepthOption_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eDeviceBitDepthOption_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Sets the counter for the constant declared next, so e_DeviceBitDepth32 always sits one above
    // e_DeviceBitDepth16, e.g. 0 and 1.
    swigNext = swigValue+1;
  }

  private eDeviceBitDepthOption_T(String swigName, eDeviceBitDepthOption_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eDeviceBitDepthOption_T[] swigValues = { e_DeviceBitDepth16, e_DeviceBitDepth32 };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

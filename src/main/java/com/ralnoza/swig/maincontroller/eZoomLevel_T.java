/*
 * Defines a fixed set of zoom-level constants, each pairing its name with an int that matches a
 * native enum value. The first constant's value is read from the native library during class
 * initialization, and the others count up from it through the shared swigNext counter. swigToEnum
 * maps an int back to its constant, and toString returns the name.
 */
package com.ralnoza.swig.maincontroller;

public final class eZoomLevel_T {
  /**
   * Building this constant initializes main_controllerJNI and sets swigNext to its value plus one,
   * so the numbering of every later constant depends on it.
   */
  public final static eZoomLevel_T e_ZoomLevelW = new eZoomLevel_T("e_ZoomLevelW", main_controllerJNI.e_ZoomLevelW_get());
  /**
   * Each constant from here to J takes swigNext and advances it in declaration order, so with W at
   * 5 they get 6 through 18.
   */
  public final static eZoomLevel_T e_ZoomLevelX = new eZoomLevel_T("e_ZoomLevelX");
  public final static eZoomLevel_T e_ZoomLevelY = new eZoomLevel_T("e_ZoomLevelY");
  public final static eZoomLevel_T e_ZoomLevelZ = new eZoomLevel_T("e_ZoomLevelZ");
  public final static eZoomLevel_T e_ZoomLevelA = new eZoomLevel_T("e_ZoomLevelA");
  public final static eZoomLevel_T e_ZoomLevelB = new eZoomLevel_T("e_ZoomLevelB");
  public final static eZoomLevel_T e_ZoomLevelC = new eZoomLevel_T("e_ZoomLevelC");
  public final static eZoomLevel_T e_ZoomLevelD = new eZoomLevel_T("e_ZoomLevelD");
  public final static eZoomLevel_T e_ZoomLevelE = new eZoomLevel_T("e_ZoomLevelE");
  public final static eZoomLevel_T e_ZoomLevelF = new eZoomLevel_T("e_ZoomLevelF");
  public final static eZoomLevel_T e_ZoomLevelG = new eZoomLevel_T("e_ZoomLevelG");
  public final static eZoomLevel_T e_ZoomLevelH = new eZoomLevel_T("e_ZoomLevelH");
  public final static eZoomLevel_T e_ZoomLevelI = new eZoomLevel_T("e_ZoomLevelI");
  public final static eZoomLevel_T e_ZoomLevelJ = new eZoomLevel_T("e_ZoomLevelJ");

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  public static eZoomLevel_T swigToEnum(int swigValue) {
    // Direct indexing works only when values equal array positions, as when W is 0; with W at 5,
    // value 6 lands on C (11) at index 6 and falls through to the scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // This is reached for negatives or any value no constant holds, such as 20 when W is 5.
    throw new IllegalArgumentException("No enum " + eZoomLevel_T.class + " with value " + swigValue);
  }

  private eZoomLevel_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eZoomLevel_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eZoomLevel_T(String swigName, eZoomLevel_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eZoomLevel_T[] swigValues = { e_ZoomLevelW, e_ZoomLevelX, e_ZoomLevelY, e_ZoomLevelZ, e_ZoomLevelA, e_ZoomLevelB, e_ZoomLevelC, e_ZoomLevelD, e_ZoomLevelE, e_ZoomLevelF, e_ZoomLevelG, e_ZoomLevelH, e_ZoomLevelI, e_ZoomLevelJ };
  /**
   * This reset runs only after every constant and swigValues are built, so it changes no assigned
   * value.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

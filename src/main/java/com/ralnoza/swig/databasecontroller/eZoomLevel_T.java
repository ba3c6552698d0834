/*
 * Models fourteen zoom-level constants as a type-safe enum class whose integer codes match a
 * native enumeration. The first constant takes its code from a native call, and each later
 * constant takes the next integer, so the native library must be loaded before this class
 * initializes. swigToEnum maps a native integer back to its constant.
 */
package com.ralnoza.swig.databasecontroller;

public final class eZoomLevel_T {
  /**
   * Static fields initialize in textual order, so this native-valued constant must stay first: its
   * constructor seeds the counter that the thirteen constants below count up from.
   */
  public final static eZoomLevel_T e_ZoomLevelW = new eZoomLevel_T("e_ZoomLevelW", database_controllerJNI.e_ZoomLevelW_get());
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

  public String toString() {
    return swigName;
  }

  /**
   * With W at 0 the codes run 0 to 13, and every lookup hits its index directly. With W at 3,
   * swigValues[3] is Z holding 6, so the check fails and the loop scans instead. Negative values,
   * and values matching no constant, throw.
   */
  public static eZoomLevel_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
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
   * Its zero initializer runs only after every constant above is built, so it never changes their
   * codes.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

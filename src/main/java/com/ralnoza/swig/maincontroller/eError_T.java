/*
 * Maps integer codes to a fixed set of named error constants, using a class in place of a Java
 * enum that carries both a code and a name. The first constant takes its code from
 * main_controllerJNI.e_ErrorNoErrors_get(), and each later one takes the previous code plus one
 * through the shared counter swigNext, so the 45 constants form one consecutive run. swigToEnum
 * turns a code back into its constant, swigValue gives the code and toString gives the name.
 * Static fields initialize in source order, so the constants must stay declared before swigValues.
 */
package com.ralnoza.swig.maincontroller;

public final class eError_T {
  /**
   * This starts the run: the constructor stores the fetched code and sets swigNext to one past it,
   * so a fetched 0 gives e_ErrorValueNotValid 1 and e_ErrorUnhandledError 2.
   */
  public final static eError_T e_ErrorNoErrors = new eError_T("e_ErrorNoErrors", main_controllerJNI.e_ErrorNoErrors_get());
  /**
   * Each constant from here on takes the next number in declaration order, so inserting or
   * reordering a line shifts the code of every constant below it.
   */
  public final static eError_T e_ErrorValueNotValid = new eError_T("e_ErrorValueNotValid");
  public final static eError_T e_ErrorUnhandledError = new eError_T("e_ErrorUnhandledError");
  public final static eError_T e_ErrorLibraryInitializationFailed = new eError_T("e_ErrorLibraryInitializationFailed");
  public final static eError_T e_ErrorLibraryFontPathNotValid = new eError_T("e_ErrorLibraryFontPathNotValid");
  public final static eError_T e_ErrorChartViewSizeNotValid = new eError_T("e_ErrorChartViewSizeNotValid");
  public final static eError_T e_ErrorChartHomeOutOfRange = new eError_T("e_ErrorChartHomeOutOfRange");
  public final static eError_T e_ErrorChartHomeNoData = new eError_T("e_ErrorChartHomeNoData");
  public final static eError_T e_ErrorChartOperationFailed = new eError_T("e_ErrorChartOperationFailed");
  public final static eError_T e_ErrorCacheMemoryOperationNotSupported = new eError_T("e_ErrorCacheMemoryOperationNotSupported");
  public final static eError_T e_ErrorCacheMemoryAllocationFailed = new eError_T("e_ErrorCacheMemoryAllocationFailed");
  public final static eError_T e_ErrorMediaNoData = new eError_T("e_ErrorMediaNoData");
  public final static eError_T e_ErrorMediaInitializationFailed = new eError_T("e_ErrorMediaInitializationFailed");
  public final static eError_T e_ErrorMediaSourceAlreadyPresent = new eError_T("e_ErrorMediaSourceAlreadyPresent");
  public final static eError_T e_ErrorMediaPathNotValid = new eError_T("e_ErrorMediaPathNotValid");
  public final static eError_T e_ErrorMediaCartridgeLite = new eError_T("e_ErrorMediaCartridgeLite");
  public final static eError_T e_ErrorMediaCartridgeMAX = new eError_T("e_ErrorMediaCartridgeMAX");
  public final static eError_T e_ErrorMediaCartridgeObsolete = new eError_T("e_ErrorMediaCartridgeObsolete");
  public final static eError_T e_ErrorMediaIncompatible = new eError_T("e_ErrorMediaIncompatible");
  public final static eError_T e_ErrorMediaMaxPath = new eError_T("e_ErrorMediaMaxPath");
  public final static eError_T e_ErrorAstroSunNoRise = new eError_T("e_ErrorAstroSunNoRise");
  public final static eError_T e_ErrorAstroSunNoSet = new eError_T("e_ErrorAstroSunNoSet");
  public final static eError_T e_ErrorAstroMoonNoRise = new eError_T("e_ErrorAstroMoonNoRise");
  public final static eError_T e_ErrorAstroMoonNoSet = new eError_T("e_ErrorAstroMoonNoSet");
  public final static eError_T e_ErrorAstroSunNoTwilightStart = new eError_T("e_ErrorAstroSunNoTwilightStart");
  public final static eError_T e_ErrorAstroSunNoTwilightEnd = new eError_T("e_ErrorAstroSunNoTwilightEnd");
  public final static eError_T e_ErrorInfoOperationFailed = new eError_T("e_ErrorInfoOperationFailed");
  public final static eError_T e_ErrorInfoURINotValid = new eError_T("e_ErrorInfoURINotValid");
  public final static eError_T e_ErrorInfoExpansionFailed = new eError_T("e_ErrorInfoExpansionFailed");
  public final static eError_T e_ErrorInfoNoIconForThisObject = new eError_T("e_ErrorInfoNoIconForThisObject");
  public final static eError_T e_ErrorInfoTidePredictionFailed = new eError_T("e_ErrorInfoTidePredictionFailed");
  public final static eError_T e_ErrorInfoTidePredictionInRangeDateTimeNotValid = new eError_T("e_ErrorInfoTidePredictionInRangeDateTimeNotValid");
  public final static eError_T e_ErrorInfoCurrentPredictionFailed = new eError_T("e_ErrorInfoCurrentPredictionFailed");
  public final static eError_T e_ErrorInfoCurrentPredictionInTimeRangeDateTimeNotValid = new eError_T("e_ErrorInfoCurrentPredictionInTimeRangeDateTimeNotValid");
  public final static eError_T e_ErrorInfoEbbFloodDirectionNotValid = new eError_T("e_ErrorInfoEbbFloodDirectionNotValid");
  public final static eError_T e_ErrorRedrawUpdateNotFinished = new eError_T("e_ErrorRedrawUpdateNotFinished");
  public final static eError_T e_ErrorRedrawFunctionNotValid = new eError_T("e_ErrorRedrawFunctionNotValid");
  public final static eError_T e_ErrorZoomOperationNotCompatible = new eError_T("e_ErrorZoomOperationNotCompatible");
  public final static eError_T e_ErrorFeatureNotImplemented = new eError_T("e_ErrorFeatureNotImplemented");
  public final static eError_T e_ErrorLibrarySuspended = new eError_T("e_ErrorLibrarySuspended");
  public final static eError_T e_ErrorLibraryNotSuspended = new eError_T("e_ErrorLibraryNotSuspended");
  public final static eError_T e_ErrorRentNearToExpire = new eError_T("e_ErrorRentNearToExpire");
  public final static eError_T e_ErrorRentExpired = new eError_T("e_ErrorRentExpired");
  public final static eError_T e_ErrorSubscriptionNearToExpire = new eError_T("e_ErrorSubscriptionNearToExpire");
  /**
   * This is the last code in the run, which ends at 44 when the starting code is 0.
   */
  public final static eError_T e_ErrorSubscriptionExpired = new eError_T("e_ErrorSubscriptionExpired");

  /**
   * Returns the integer code that swigToEnum maps back to this constant.
   */
  public final int swigValue() {
    return swigValue;
  }

  /**
   * Gives the declared constant name, not the numeric code.
   */
  public final String toString() {
    return swigName;
  }

  /**
   * Finds the constant for a code and throws IllegalArgumentException if no constant matches.
   */
  public static eError_T swigToEnum(int swigValue) {
    // On the fast path, when codes start at 0 each code equals its array index, so code 3 is
    // checked directly at swigValues[3]. The bounds tests stop negative or too-large codes from
    // indexing out of range.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Falls back to a linear scan for codes that are not their own index, for example when the
    // first code is not 0. If two constants share a code, the earliest declared one is returned.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eError_T.class + " with value " + swigValue);
  }

  /**
   * Used for every constant after the first; takes the counter's current value and then advances
   * it.
   */
  private eError_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets a code explicitly and restarts the counter just after it.
   */
  private eError_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Gives this constant the same code as another constant and continues numbering after that code.
   */
  private eError_T(String swigName, eError_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * This must stay below the constant declarations, because static initializers run top to bottom
   * and an array declared earlier would hold nulls. Its order is what the index fast path in
   * swigToEnum relies on.
   */
  private static eError_T[] swigValues = { e_ErrorNoErrors, e_ErrorValueNotValid, e_ErrorUnhandledError, e_ErrorLibraryInitializationFailed, e_ErrorLibraryFontPathNotValid, e_ErrorChartViewSizeNotValid, e_ErrorChartHomeOutOfRange, e_ErrorChartHomeNoData, e_ErrorChartOperationFailed, e_ErrorCacheMemoryOperationNotSupported, e_ErrorCacheMemoryAllocationFailed, e_ErrorMediaNoData, e_ErrorMediaInitializationFailed, e_ErrorMediaSourceAlreadyPresent, e_ErrorMediaPathNotValid, e_ErrorMediaCartridgeLite, e_ErrorMediaCartridgeMAX, e_ErrorMediaCartridgeObsolete, e_ErrorMediaIncompatible, e_ErrorMediaMaxPath, e_ErrorAstroSunNoRise, e_ErrorAstroSunNoSet, e_ErrorAstroMoonNoRise, e_ErrorAstroMoonNoSet, e_ErrorAstroSunNoTwilightStart, e_ErrorAstroSunNoTwilightEnd, e_ErrorInfoOperationFailed, e_ErrorInfoURINotValid, e_ErrorInfoExpansionFailed, e_ErrorInfoNoIconForThisObject, e_ErrorInfoTidePredictionFailed, e_ErrorInfoTidePredictionInRangeDateTimeNotValid, e_ErrorInfoCurrentPredictionFailed, e_ErrorInfoCurrentPredictionInTimeRangeDateTimeNotValid, e_ErrorInfoEbbFloodDirectionNotValid, e_ErrorRedrawUpdateNotFinished, e_ErrorRedrawFunctionNotValid, e_ErrorZoomOperationNotCompatible, e_ErrorFeatureNotImplemented, e_ErrorLibrarySuspended, e_ErrorLibraryNotSuspended, e_ErrorRentNearToExpire, e_ErrorRentExpired, e_ErrorSubscriptionNearToExpire, e_ErrorSubscriptionExpired };
  /**
   * This initializer runs only after all constants are built and resets the counter to 0. The
   * constructors are private and are called only by the initializers above, so the reset does not
   * change any code.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

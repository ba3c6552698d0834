package com.ralnoza.swig.cweathercontroller;

public final class CWeatherDownloadEvent$DowloadStatus {
  /**
   * Started comes from native code. Ended and ConnectionError follow as Started+1 and Started+2,
   * for example 0, 1, 2.
   */
  public final static CWeatherDownloadEvent$DowloadStatus Started = new CWeatherDownloadEvent$DowloadStatus("Started", cweather_controllerJNI.CWeatherDownloadEvent_Started_get());
  public final static CWeatherDownloadEvent$DowloadStatus Ended = new CWeatherDownloadEvent$DowloadStatus("Ended");
  public final static CWeatherDownloadEvent$DowloadStatus ConnectionError = new CWeatherDownloadEvent$DowloadStatus("ConnectionError");

  public final int swigValue() {
    return swigValue;
  }

  public final String toString() {
    return swigName;
  }

  public static CWeatherDownloadEvent$DowloadStatus swigToEnum(int swigValue) {
    // Index lookup first, then a linear scan. A value matching no constant throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CWeatherDownloadEvent$DowloadStatus.class + " with value " + swigValue);
  }

  private CWeatherDownloadEvent$DowloadStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CWeatherDownloadEvent$DowloadStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CWeatherDownloadEvent$DowloadStatus(String swigName, CWeatherDownloadEvent$DowloadStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static CWeatherDownloadEvent$DowloadStatus[] swigValues = { Started, Ended, ConnectionError };
  /**
   * Declared after the constants, so this reset to 0 runs after they are built and does not change
   * their values.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

package com.ralnoza.swig.cweathercontroller;

/**
 * Typesafe-enum class whose numeric values start from a native constant. Order matters because
 * each later value follows from the one before.
 */
public final class CWeatherControllerInterface$ForecastType {
  /**
   * WIND_DATA takes its value from native code at class init, and each later constant is the
   * previous value plus one. For example, 0 gives WAVE_DATA=1 through TEMPERATURE=4.
   */
  public final static CWeatherControllerInterface$ForecastType WIND_DATA = new CWeatherControllerInterface$ForecastType("WIND_DATA", cweather_controllerJNI.CWeatherControllerInterface_WIND_DATA_get());
  public final static CWeatherControllerInterface$ForecastType WAVE_DATA = new CWeatherControllerInterface$ForecastType("WAVE_DATA");
  public final static CWeatherControllerInterface$ForecastType WEATHER_TYPE = new CWeatherControllerInterface$ForecastType("WEATHER_TYPE");
  public final static CWeatherControllerInterface$ForecastType HUMIDITY = new CWeatherControllerInterface$ForecastType("HUMIDITY");
  public final static CWeatherControllerInterface$ForecastType TEMPERATURE = new CWeatherControllerInterface$ForecastType("TEMPERATURE");

  public final int swigValue() {
	  return swigValue;
  }

  public final String toString() {
	  return swigName;
  }

  public static CWeatherControllerInterface$ForecastType swigToEnum(int swigValue) {
	  // Fast path when a value equals its array index. Otherwise a linear scan runs, and an
	  // unknown value throws IllegalArgumentException.
	  if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
	  for (int i = 0; i < swigValues.length; i++)
		  if (swigValues[i].swigValue == swigValue)
			  return swigValues[i];
	  throw new IllegalArgumentException("No enum " + CWeatherControllerInterface$ForecastType.class + " with value " + swigValue);
  }

  private CWeatherControllerInterface$ForecastType(String swigName) {
	  this.swigName = swigName;
	  this.swigValue = swigNext++;
  }

  private CWeatherControllerInterface$ForecastType(String swigName, int swigValue) {
	  this.swigName = swigName;
	  this.swigValue = swigValue;
	  swigNext = swigValue+1;
  }

  private CWeatherControllerInterface$ForecastType(String swigName, CWeatherControllerInterface$ForecastType swigEnum) {
	  this.swigName = swigName;
	  this.swigValue = swigEnum.swigValue;
	  swigNext = this.swigValue+1;
  }

  private static CWeatherControllerInterface$ForecastType[] swigValues = { WIND_DATA, WAVE_DATA, WEATHER_TYPE, HUMIDITY, TEMPERATURE };
  /**
   * Static fields initialize in textual order, so the constants above have already advanced
   * swigNext when this resets it to 0. Constants and swigValues must stay above this line.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Wraps a native weather controller held by address. Each public method forwards the address and
 * this object to a matching native entry point in cweather_controllerJNI. The wrapper either owns
 * the native object or only borrows it; delete, which finalize also runs, frees the object once
 * when owned and then clears the address. ForecastType maps the forecast kinds to the integers
 * passed to SetForecastType, and its first value comes from native code.
 */
package com.ralnoza.swig.cweathercontroller;

import com.ralnoza.swig.openglutils.TextToBitmapRenderer;

public class CWeatherControllerInterface {
  /**
   * True when delete must free the native controller. It is cleared before the free so a second
   * delete cannot free it again.
   */
  protected boolean swigCMemOwn;
  /**
   * Native address, 0 once deleted.
   */
  private long swigCPtr;

  public CWeatherControllerInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to address 0, so native entry points receive 0 for a missing object.
   */
  public static long getCPtr(CWeatherControllerInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that an explicit delete racing finalize frees the object at most once. A
   * borrowed object (swigCMemOwn false) only has its address cleared.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        cweather_controllerJNI.delete_CWeatherControllerInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public int AbortDownload(boolean removeCache) {
	return cweather_controllerJNI.CWeatherControllerInterface_AbortDownload(swigCPtr, this, removeCache);
  }

  public void SetCWeatherPath(String path) {
	cweather_controllerJNI.CWeatherControllerInterface_SetCWeatherPath(swigCPtr, this, path);
  }

  public boolean Download() {
	return cweather_controllerJNI.CWeatherControllerInterface_Download(swigCPtr, this);
  }

  public void AddListener(CWeatherDownloadListener listener) {
	cweather_controllerJNI.CWeatherControllerInterface_AddListener(swigCPtr, this, CWeatherDownloadListener.getCPtr(listener), listener);
  }

  public void RemoveListener(String downloadId) {
	cweather_controllerJNI.CWeatherControllerInterface_RemoveListener(swigCPtr, this, downloadId);
  }

  /**
   * The renderer is passed both as its address (0 if null) and as the object. l and r are passed
   * through as doubles.
   */
  public void Initialize(TextToBitmapRenderer renderer, double l, double r) {
	cweather_controllerJNI.CWeatherControllerInterface_Initialize(swigCPtr, this, TextToBitmapRenderer.getCPtr(renderer), renderer, l, r);
  }

  public String getID() {
    return cweather_controllerJNI.CWeatherControllerInterface_getID(swigCPtr, this);
  }

  public boolean isEnabled() {
    return cweather_controllerJNI.CWeatherControllerInterface_isEnabled(swigCPtr, this);
  }

  public void enable(boolean value) {
    cweather_controllerJNI.CWeatherControllerInterface_enable(swigCPtr, this, value);
  }

  public int GetNumOfLayers() {
    return cweather_controllerJNI.CWeatherControllerInterface_GetNumOfLayers(swigCPtr, this);
  }

  public void UpdateLayer(int nIndex) {
	  cweather_controllerJNI.CWeatherControllerInterface_UpdateLayer(swigCPtr, this, nIndex);
  }

  public void LoadData() {
	cweather_controllerJNI.CWeatherControllerInterface_LoadData(swigCPtr, this);
  }

  public void SetForecastType(CWeatherControllerInterface.ForecastType type) {
    cweather_controllerJNI.CWeatherControllerInterface_SetForecastType(swigCPtr, this, type.swigValue());
  }

  /**
   * Returns nothing and hands the caller's array straight to native code.
   */
  public void GetCurrentLayerDescription(String[] layerText) {
	  cweather_controllerJNI.CWeatherControllerInterface_GetCurrentLayerDescription(swigCPtr, this, layerText);
  }

  public final static class ForecastType {
    /**
     * Only WIND_DATA asks native code for its value, so first use of ForecastType needs the native
     * library. Each later constant takes the next integer.
     */
    public final static ForecastType WIND_DATA = new ForecastType("WIND_DATA", cweather_controllerJNI.CWeatherControllerInterface_WIND_DATA_get());
    public final static ForecastType WAVE_DATA = new ForecastType("WAVE_DATA");
    public final static ForecastType WEATHER_TYPE = new ForecastType("WEATHER_TYPE");
    public final static ForecastType HUMIDITY = new ForecastType("HUMIDITY");
    public final static ForecastType TEMPERATURE = new ForecastType("TEMPERATURE");

    public final int swigValue() {
  	  return swigValue;
    }

    public final String toString() {
  	  return swigName;
    }

    /**
     * With a native base of 0 the values are 0 to 4, and the index lookup matches at once. With a
     * base of 3, value 3 fails the index check (HUMIDITY holds 6), and the scan then finds
     * WIND_DATA. A value outside the set throws IllegalArgumentException.
     */
    public static ForecastType swigToEnum(int swigValue) {
  	  if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
  	  for (int i = 0; i < swigValues.length; i++)
  		  if (swigValues[i].swigValue == swigValue)
  			  return swigValues[i];
  	  throw new IllegalArgumentException("No enum " + ForecastType.class + " with value " + swigValue);
    }

    private ForecastType(String swigName) {
  	  this.swigName = swigName;
  	  this.swigValue = swigNext++;
    }

    /**
     * Moves the counter past the explicit value so the name-only constants that follow continue
     * from it.
     */
    private ForecastType(String swigName, int swigValue) {
  	  this.swigName = swigName;
  	  this.swigValue = swigValue;
  	  swigNext = swigValue+1;
    }

    private ForecastType(String swigName, ForecastType swigEnum) {
  	  this.swigName = swigName;
  	  this.swigValue = swigEnum.swigValue;
  	  swigNext = this.swigValue+1;
    }

    private static ForecastType[] swigValues = { WIND_DATA, WAVE_DATA, WEATHER_TYPE, HUMIDITY, TEMPERATURE };
    /**
     * Declared after the constants, so this initializer runs after they are built and resets the
     * counter to 0. During their construction it starts at Java's default of 0, and WIND_DATA
     * overwrites it.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }
}

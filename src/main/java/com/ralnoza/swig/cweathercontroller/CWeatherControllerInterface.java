package com.ralnoza.swig.cweathercontroller;

import com.ralnoza.swig.openglutils.TextToBitmapRenderer;

/**
 * Holds a raw native pointer. swigCMemOwn decides whether delete() frees the native object or only
 * drops the reference.
 */
public class CWeatherControllerInterface {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public CWeatherControllerInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CWeatherControllerInterface obj) {
    // A null wrapper maps to a 0 pointer on the native side.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized, so delete() and finalize() racing free the object at most once. The pointer is
   * zeroed even when not owned, so later calls pass 0.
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
    // Runs only when the collector gets to it, which may be late or never. Call delete()
    // explicitly to release native memory promptly.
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
	// The listener is passed by pointer. Its wrapper argument keeps it from being collected only
	// for the duration of this call.
	cweather_controllerJNI.CWeatherControllerInterface_AddListener(swigCPtr, this, CWeatherDownloadListener.getCPtr(listener), listener);
  }

  public void RemoveListener(String downloadId) {
	cweather_controllerJNI.CWeatherControllerInterface_RemoveListener(swigCPtr, this, downloadId);
  }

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

  public void SetForecastType(CWeatherControllerInterface$ForecastType type) {
    // type must be non-null; its int value is what crosses to native code.
    cweather_controllerJNI.CWeatherControllerInterface_SetForecastType(swigCPtr, this, type.swigValue());
  }

  public void GetCurrentLayerDescription(String[] layerText) {
	  cweather_controllerJNI.CWeatherControllerInterface_GetCurrentLayerDescription(swigCPtr, this, layerText);
  }

}

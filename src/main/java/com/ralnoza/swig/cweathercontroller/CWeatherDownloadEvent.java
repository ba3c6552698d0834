package com.ralnoza.swig.cweathercontroller;

public class CWeatherDownloadEvent {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public CWeatherDownloadEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CWeatherDownloadEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        cweather_controllerJNI.delete_CWeatherDownloadEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public void setStatus(CWeatherDownloadEvent$DowloadStatus status) {
	  cweather_controllerJNI.CWeatherDownloadEvent_status_set(swigCPtr, this, status.swigValue());
  }

  public CWeatherDownloadEvent$DowloadStatus getStatus() {
	  // A status value from native code that matches no constant makes swigToEnum throw
	  // IllegalArgumentException.
	  return CWeatherDownloadEvent$DowloadStatus.swigToEnum(cweather_controllerJNI.CWeatherDownloadEvent_status_get(swigCPtr, this));
  }

  public CWeatherDownloadEvent() {
    // Creates a new native event owned by this wrapper. It is freed by delete() or finalize().
    this(cweather_controllerJNI.new_CWeatherDownloadEvent(), true);
  }

}

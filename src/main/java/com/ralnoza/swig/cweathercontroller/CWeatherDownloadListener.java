/*
 * Wraps a native download listener that native code can call back into Java. The id constructor
 * creates and owns the native listener, then connects this object to it. Ownership can later move
 * between Java and native code, and disconnecting clears the address without freeing.
 */
package com.ralnoza.swig.cweathercontroller;

public class CWeatherDownloadListener {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public CWeatherDownloadListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CWeatherDownloadListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        cweather_controllerJNI.delete_CWeatherDownloadListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public String getName() {
    return cweather_controllerJNI.CWeatherDownloadListener_getName(swigCPtr, this);
  }

  public void onCWeatherDownload(CWeatherDownloadEvent downloadEvent) {
	  // The event is passed as its address (0 when null) together with the object.
	  cweather_controllerJNI.CWeatherDownloadListener_onCWeatherDownload(swigCPtr, this, CWeatherDownloadEvent.getCPtr(downloadEvent), downloadEvent);
  }

  public CWeatherDownloadListener(String jlistenerId) {
    this(cweather_controllerJNI.new_CWeatherDownloadListener(jlistenerId), true);
    // Connects with the ownership flag just set (true) and a non-weak reference.
    cweather_controllerJNI.CWeatherDownloadListener_director_connect(this, swigCPtr, swigCMemOwn, false);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Java stops owning the native listener, so a later delete only clears the address.
    cweather_controllerJNI.CWeatherDownloadListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    cweather_controllerJNI.CWeatherDownloadListener_change_ownership(this, swigCPtr, true);
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete drop the address without freeing native memory.
    swigCMemOwn = false;
    delete();
  }

}

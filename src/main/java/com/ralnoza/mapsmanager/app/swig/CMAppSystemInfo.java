/*
 * Java handle on a native system-info object whose string getters each forward the stored pointer
 * and this object to a matching native call. The no-argument constructor creates and owns the
 * native object, then connects this Java object to it so native code can call back into Java. The
 * ownership flag decides whether delete frees native memory, and the ownership methods change it
 * on both sides.
 */
package com.ralnoza.mapsmanager.app.swig;

public class CMAppSystemInfo {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  /**
   * Creation must come first, because director_connect needs the pointer and ownership flag set by
   * the delegated constructor; weak_global is passed as false.
   */
  public CMAppSystemInfo() { this(cmappJNI.new_CMAppSystemInfo(), true/* memoryOwn */); 
                             cmappJNI.CMAppSystemInfo_director_connect(this, swigCPtr, swigCMemOwn, false); }

  /**
   * Wraps an existing pointer; with cMemoryOwn false, delete only clears the pointer and leaves
   * the native object alive.
   */
  public CMAppSystemInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CMAppSystemInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Repeat calls are harmless: the flag is cleared before the native delete and the pointer is
   * zeroed after, so a second call or the finalizer frees nothing again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        cmappJNI.delete_CMAppSystemInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * After delete, the getters pass a zero pointer to native code.
   */
  public String getBackgroundType() { return cmappJNI.CMAppSystemInfo_getBackgroundType(swigCPtr, this); }

  public String getDefaultChartsCfgPath() { return cmappJNI.CMAppSystemInfo_getDefaultChartsCfgPath(swigCPtr, this); }

  public String getDefaultInternalPort() { return cmappJNI.CMAppSystemInfo_getDefaultInternalPort(swigCPtr, this); }

  public String getDefaultPassword() { return cmappJNI.CMAppSystemInfo_getDefaultPassword(swigCPtr, this); }

  public String getDefaultUserName() { return cmappJNI.CMAppSystemInfo_getDefaultUserName(swigCPtr, this); }

  public String getDefaultWWWListeningPort() { return cmappJNI.CMAppSystemInfo_getDefaultWWWListeningPort(swigCPtr, this); }

  public String getDefaultWWWRoot() { return cmappJNI.CMAppSystemInfo_getDefaultWWWRoot(swigCPtr, this); }

  public String getDeviceId() { return cmappJNI.CMAppSystemInfo_getDeviceId(swigCPtr, this); }

  public String getDeviceName() { return cmappJNI.CMAppSystemInfo_getDeviceName(swigCPtr, this); }

  public String getLibraryVersion() { return cmappJNI.CMAppSystemInfo_getLibraryVersion(swigCPtr, this); }

  public String getModel() { return cmappJNI.CMAppSystemInfo_getModel(swigCPtr, this); }

  public String getOS() { return cmappJNI.CMAppSystemInfo_getOS(swigCPtr, this); }

  public String getOSVersion() { return cmappJNI.CMAppSystemInfo_getOSVersion(swigCPtr, this); }

  public String getScreenSize() { return cmappJNI.CMAppSystemInfo_getScreenSize(swigCPtr, this); }

  public String getStoreUrl() { return cmappJNI.CMAppSystemInfo_getStoreUrl(swigCPtr, this); }

  public String getType() { return cmappJNI.CMAppSystemInfo_getType(swigCPtr, this); }

  public String getUpgradeTime() { return cmappJNI.CMAppSystemInfo_getUpgradeTime(swigCPtr, this); }

  public String getWeatherAuthUrl() { return cmappJNI.CMAppSystemInfo_getWeatherAuthUrl(swigCPtr, this); }

  public String getWebUrl() { return cmappJNI.CMAppSystemInfo_getWebUrl(swigCPtr, this); }

  public String getWebViewType() { return cmappJNI.CMAppSystemInfo_getWebViewType(swigCPtr, this); }

  public String getWorkingPath() { return cmappJNI.CMAppSystemInfo_getWorkingPath(swigCPtr, this); }

  /**
   * Clearing ownership first makes delete drop the pointer without freeing the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    cmappJNI.CMAppSystemInfo_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    cmappJNI.CMAppSystemInfo_change_ownership(this, swigCPtr, true);
  }
}

/*
 * Wraps a native service object built from a system-info and a system-management wrapper, holding
 * its pointer and an ownership flag that decides whether delete frees it.
 */
package com.ralnoza.mapsmanager.app.swig;

public class CMAppService {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public CMAppService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Only the returned pointer is kept; info and sysMgmInfo are passed to native code but not
   * stored in this wrapper.
   */
  public CMAppService(CMAppSystemInfo info, CMAppSystemManagement sysMgmInfo) {
    this(cmappJNI.new_CMAppService(CMAppSystemInfo.getCPtr(info), info, CMAppSystemManagement.getCPtr(sysMgmInfo),
                sysMgmInfo), true/* memoryOwn */);
  }

  public static long getCPtr(CMAppService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        cmappJNI.delete_CMAppService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void start() {
    cmappJNI.CMAppService_start(swigCPtr, this);
  }
}

/*
 * Java handle on a native download test object, which is started for a region ID and stopped
 * through native calls. The native object is freed on delete or finalization only while this
 * wrapper owns it.
 */
package com.ralnoza.swig.downloadcontroller;

public class DownloadTest {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public DownloadTest(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DownloadTest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing ownership and then the pointer makes a repeat call, or a later finalize, do nothing,
   * so the object is never freed twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        download_controllerJNI.delete_DownloadTest(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DownloadTest() {
    this(download_controllerJNI.new_DownloadTest(), true);
  }

  public void start(String regionID) {
    download_controllerJNI.DownloadTest_start(swigCPtr, this, regionID);
  }

  public void stop() {
    download_controllerJNI.DownloadTest_stop(swigCPtr, this);
  }

}

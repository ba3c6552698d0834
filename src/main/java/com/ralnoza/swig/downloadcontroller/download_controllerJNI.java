/*
 * Native method declarations called by the download wrappers. Each one resolves through JNI, so
 * the native library must be loaded before the first call. Native objects travel as long pointers,
 * beside the Java wrapper that holds them.
 */
package com.ralnoza.swig.downloadcontroller;

public class download_controllerJNI {
  public final static native String WStringToString(String jarg1);
  public final static native String WStringToStringBis(String jarg1);
  public final static native long stringTokenize__SWIG_0(String jarg1, char jarg2, long jarg3);
  public final static native long stringTokenize__SWIG_1(String jarg1, char jarg2);
  public final static native long new_DownloadTest();
  public final static native void delete_DownloadTest(long jarg1);
  public final static native void DownloadTest_start(long jarg1, DownloadTest jarg1_, String jarg2);
  public final static native void DownloadTest_stop(long jarg1, DownloadTest jarg1_);
}

/*
 * Exposes a download id string read from native code.
 */
package com.ralnoza.swig.cweathercontroller;

public interface cweather_controllerConstants {
  /**
   * Read once when the interface is initialized, so the native library is needed at that point.
   */
  public final static String CWEATHER_DOWNLOAD_ID = cweather_controllerJNI.CWEATHER_DOWNLOAD_ID_get();
}

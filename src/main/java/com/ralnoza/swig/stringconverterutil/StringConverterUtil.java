/*
 * Wraps a native object held as a long pointer with an ownership flag. The four static conversion
 * methods need no instance: each passes its argument straight to the matching
 * string_converter_utilJNI method and returns that result. An instance made with the no-argument
 * constructor owns its native object.
 */
package com.ralnoza.swig.stringconverterutil;

/**
 * Utility class that allows to convert string to latitude, longitude and vice versa
 */
public class StringConverterUtil {
  public StringConverterUtil() {
    this(string_converter_utilJNI.new_StringConverterUtil(), true);
  }

  /**
   * These fields have no initializers, so the values stored through this(...) above are not reset.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public StringConverterUtil(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StringConverterUtil obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static double parseLatitude(String sLat) {
    return string_converter_utilJNI.StringConverterUtil_parseLatitude(sLat);
  }

  public static double parseLongitude(String sLon) {
    return string_converter_utilJNI.StringConverterUtil_parseLongitude(sLon);
  }

  public static String toStringLAT(double lat) {
    return string_converter_utilJNI.StringConverterUtil_toStringLAT(lat);
  }

  public static String toStringLON(double lon) {
    return string_converter_utilJNI.StringConverterUtil_toStringLON(lon);
  }

  /**
   * Zeroing the pointer after the native delete makes repeated calls, including the one from
   * finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        string_converter_utilJNI.delete_StringConverterUtil(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }
}

/*
 * Declares the native methods behind StringConverterUtil and string_converter_util, with native
 * objects crossing as long pointers. Calling any of them before its native implementation is
 * linked throws UnsatisfiedLinkError.
 */
package com.ralnoza.swig.stringconverterutil;

public class string_converter_utilJNI {
  public final static native long new_StringConverterUtil();

  public final static native void delete_StringConverterUtil(long jarg1);

  public final static native double StringConverterUtil_parseLatitude(String jarg1);

  public final static native double StringConverterUtil_parseLongitude(String jarg1);

  public final static native String StringConverterUtil_toStringLAT(double jarg1);

  public final static native String StringConverterUtil_toStringLON(double jarg1);

  public final static native String WStringToString(String jarg1);

  public final static native String WStringToStringBis(String jarg1);

  /**
   * Returns a native pointer as a long, and stringTokenize__SWIG_0 also takes one as its third
   * argument.
   */
  public final static native long stringTokenize__SWIG_1(String jarg1, char jarg2);

  public final static native long stringTokenize__SWIG_0(String jarg1, char jarg2, long jarg3);
}

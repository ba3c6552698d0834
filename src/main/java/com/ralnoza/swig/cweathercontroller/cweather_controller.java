/*
 * Static entry points that forward to cweather_controllerJNI: tokenizing a string into an opaque
 * vector handle, and two string conversions. Implementing the constants interface exposes
 * CWEATHER_DOWNLOAD_ID here too.
 */
package com.ralnoza.swig.cweathercontroller;

public class cweather_controller implements cweather_controllerConstants {

  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String input, char delim, SWIGTYPE_p_std__vectorT_std__string_t tokens) {
    // A null tokens handle is passed as address 0. The result is wrapped as a new handle either
    // way.
    return new SWIGTYPE_p_std__vectorT_std__string_t(cweather_controllerJNI.stringTokenize__SWIG_0(input, delim, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(tokens)), false);
  }

  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String input, char delim) {
    // The true flag makes no difference, since the handle constructor ignores it.
    return new SWIGTYPE_p_std__vectorT_std__string_t(cweather_controllerJNI.stringTokenize__SWIG_1(input, delim), true);
  }

  public static String WStringToString(String wstr) { return cweather_controllerJNI.WStringToString(wstr); }
  public static String WStringToStringBis(String wstr) { return cweather_controllerJNI.WStringToStringBis(wstr); }
}

/*
 * Static entry points that pass string conversion and tokenizing straight to the native layer.
 */
package com.ralnoza.swig.downloadcontroller;

public class download_controller {
  public static String WStringToString(String wstring) {
    return download_controllerJNI.WStringToString(wstring);
  }

  public static String WStringToStringBis(String wstring) {
    return download_controllerJNI.WStringToStringBis(wstring);
  }

  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String str, char delimiter, SWIGTYPE_p_std__vectorT_std__string_t tokens) {
    // The caller's tokens vector goes in by pointer, with null sent as 0. The result comes back in
    // an opaque wrapper that frees nothing, whichever ownership flag is passed.
    return new SWIGTYPE_p_std__vectorT_std__string_t(download_controllerJNI.stringTokenize__SWIG_0(str, delimiter, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(tokens)), false);
  }

  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String str, char delimiter) {
    return new SWIGTYPE_p_std__vectorT_std__string_t(download_controllerJNI.stringTokenize__SWIG_1(str, delimiter), true);
  }

}

/*
 * Exposes static string helpers that forward to activecaptain_controllerJNI. Two helpers take and
 * return Java strings. The stringTokenize pair returns the token vector as an opaque address
 * wrapper.
 */
package com.ralnoza.swig.activecaptaincontroller;

public class activecaptain_controller {
  public static String WStringToString(String w) {
    return activecaptain_controllerJNI.WStringToString(w);
  }

  public static String WStringToStringBis(String w) {
    return activecaptain_controllerJNI.WStringToStringBis(w);
  }


  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String str, char delim, SWIGTYPE_p_std__vectorT_std__string_t tokens) {
    // Passes the caller's token vector address, or 0 for null, and wraps the returned address.
    return new SWIGTYPE_p_std__vectorT_std__string_t(activecaptain_controllerJNI.stringTokenize__SWIG_0(str, delim, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(tokens)), false);
  }

  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String str, char delim) {
    // Has no token vector argument and wraps whatever address the native call returns.
    return new SWIGTYPE_p_std__vectorT_std__string_t(activecaptain_controllerJNI.stringTokenize__SWIG_1(str, delim), true);
  }

}

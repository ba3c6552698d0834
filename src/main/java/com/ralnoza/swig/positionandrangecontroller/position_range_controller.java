/*
 * Static entry points that pass strings to native helpers and return their results; stringTokenize
 * returns the native vector as an opaque holder that Java cannot free.
 */
package com.ralnoza.swig.positionandrangecontroller;

public class position_range_controller {
  public static String WStringToString(String input) {
    return position_range_controllerJNI.WStringToString(input);
  }
  
  public static String WStringToStringBis(String input) {
    return position_range_controllerJNI.WStringToStringBis(input);
  }
  
  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String s, char delim) {
    return new SWIGTYPE_p_std__vectorT_std__string_t(position_range_controllerJNI.stringTokenize__SWIG_1(s, delim), true);
  }
  
  /**
   * The caller's vector goes over as its raw pointer, 0 if null, and the result is wrapped with
   * false, a flag the holder does not keep.
   */
  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String s, char delim, SWIGTYPE_p_std__vectorT_std__string_t result) {
    return new SWIGTYPE_p_std__vectorT_std__string_t(position_range_controllerJNI.stringTokenize__SWIG_0(s, delim, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(result)), false);
  }
  
}

/*
 * Static helpers for the route module: each forwards its arguments unchanged to the matching
 * route_controllerJNI native and, for tokenizing, wraps the returned native vector address in a
 * handle.
 */
package com.ralnoza.swig.routecontroller;

public class route_controller {
  public static String WStringToString(String s) {
    return route_controllerJNI.WStringToString(s);
  }

  public static String WStringToStringBis(String s) {
    return route_controllerJNI.WStringToStringBis(s);
  }

  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String s, char ch) {
    return new SWIGTYPE_p_std__vectorT_std__string_t(route_controllerJNI.stringTokenize__SWIG_1(s, ch), true);
  }

  /**
   * Unlike the two-argument overload, this one builds its handle with false instead of true.
   */
  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String s, char ch, SWIGTYPE_p_std__vectorT_std__string_t tokens) {
    return new SWIGTYPE_p_std__vectorT_std__string_t(route_controllerJNI.stringTokenize__SWIG_0(s, ch, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(tokens)), false);
  }

}

/*
 * Exposes the package's free functions as static Java methods, each forwarding straight to
 * main_controllerJNI. Implementing main_controllerConstants makes its constants usable here by
 * simple name.
 */
package com.ralnoza.swig.maincontroller;

public class main_controller implements main_controllerConstants {

  public static String WStringToString(String ws) {
    return main_controllerJNI.WStringToString(ws);
  }

  public static String WStringToStringBis(String ws) {
    return main_controllerJNI.WStringToStringBis(ws);
  }

  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String text, char c) {
    // true marks the returned vector as owned by its new wrapper, while the overload below passes
    // false and leaves ownership outside the wrapper.
    return new SWIGTYPE_p_std__vectorT_std__string_t(main_controllerJNI.stringTokenize__SWIG_1(text, c), true);
  }

  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String text, char c, SWIGTYPE_p_std__vectorT_std__string_t tokens) {
    return new SWIGTYPE_p_std__vectorT_std__string_t(main_controllerJNI.stringTokenize__SWIG_0(text, c, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(tokens)), false);
  }

}

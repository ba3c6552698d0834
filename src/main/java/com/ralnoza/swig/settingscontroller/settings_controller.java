/*
 * Static helpers for the settings module that forward to settings_controllerJNI. Implementing
 * settings_controllerConstants makes the key constants reachable through this class name.
 */
package com.ralnoza.swig.settingscontroller;

public class settings_controller implements settings_controllerConstants {
  public static String WStringToString(String s) {
    return settings_controllerJNI.WStringToString(s);
  }

  public static String WStringToStringBis(String s) {
    return settings_controllerJNI.WStringToStringBis(s);
  }

  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String s, char ch) {
    return new SWIGTYPE_p_std__vectorT_std__string_t(settings_controllerJNI.stringTokenize__SWIG_1(s, ch), true);
  }

  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String s, char ch, SWIGTYPE_p_std__vectorT_std__string_t tokens) {
    // The address of the tokens handle is passed in, and the result is wrapped with false, a flag
    // the handle class does not keep.
    return new SWIGTYPE_p_std__vectorT_std__string_t(settings_controllerJNI.stringTokenize__SWIG_0(s, ch, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(tokens)), false);
  }

}

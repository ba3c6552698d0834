/*
 * Exposes static string helpers implemented natively. Because it implements the constants
 * interface, those values can be reached as members of this class.
 */
package com.ralnoza.swig.databasecontroller;

public class database_controller implements database_controllerConstants {
  public static String WStringToString(String text) {
    return database_controllerJNI.WStringToString(text);
  }

  public static String WStringToStringBis(String text) {
    return database_controllerJNI.WStringToStringBis(text);
  }

  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String text, char delimiter) {
    return new SWIGTYPE_p_std__vectorT_std__string_t(database_controllerJNI.stringTokenize__SWIG_1(text, delimiter), true);
  }

  /**
   * Passes an existing token vector by address and wraps the returned address as a handle, whereas
   * the overload above takes no vector.
   */
  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String text, char delimiter, SWIGTYPE_p_std__vectorT_std__string_t tokens) {
    return new SWIGTYPE_p_std__vectorT_std__string_t(database_controllerJNI.stringTokenize__SWIG_0(text, delimiter, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(tokens)), false);
  }

}

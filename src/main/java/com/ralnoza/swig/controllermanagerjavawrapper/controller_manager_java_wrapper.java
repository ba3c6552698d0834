/*
 * Static helpers that forward string conversion and tokenizing straight to the JNI class, with no
 * work on the Java side.
 */
package com.ralnoza.swig.controllermanagerjavawrapper;

public class controller_manager_java_wrapper {
  public static String WStringToString(String inputString) {
    return controller_manager_java_wrapperJNI.WStringToString(inputString);
  }
  
  public static String WStringToStringBis(String inputWString) {
    return controller_manager_java_wrapperJNI.WStringToStringBis(inputWString);
  }
  
  /**
   * Passes the tokens pointer (0 when tokens is null) and wraps whatever pointer comes back; the
   * constructor ignores its flag, so both overloads yield the same kind of handle.
   */
  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String string_to_tokenize, char separator, SWIGTYPE_p_std__vectorT_std__string_t tokens) {
    return new SWIGTYPE_p_std__vectorT_std__string_t(controller_manager_java_wrapperJNI.stringTokenize__SWIG_0(string_to_tokenize, separator, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(tokens)), false);
  }
  
  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String string_to_tokenize, char separator) {
    return new SWIGTYPE_p_std__vectorT_std__string_t(controller_manager_java_wrapperJNI.stringTokenize__SWIG_1(string_to_tokenize, separator), true);
  }
  
}

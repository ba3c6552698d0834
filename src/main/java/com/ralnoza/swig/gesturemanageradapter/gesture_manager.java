/*
 * Exposes native string helpers: wide-string conversion and splitting text on one separator into a
 * native string vector.
 */
package com.ralnoza.swig.gesturemanageradapter;

public class gesture_manager implements gesture_managerConstants {
  public static String WStringToString(String pwString) {
    return gesture_managerJNI.WStringToString(pwString);
  }

  public static String WStringToStringBis(String pwString) {
    return gesture_managerJNI.WStringToStringBis(pwString);
  }

  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String text, char separator) {
    // The vector returned here is owned by the wrapper, so deleting it frees the native vector.
    return new SWIGTYPE_p_std__vectorT_std__string_t(gesture_managerJNI.stringTokenize__SWIG_1(text, separator), true);
  }

  /**
   * The wrapper returned here does not own its vector, so the native vector outlives it and the
   * caller stays responsible for toks.
   */
  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String text, char separator, SWIGTYPE_p_std__vectorT_std__string_t toks) {
    return new SWIGTYPE_p_std__vectorT_std__string_t(gesture_managerJNI.stringTokenize__SWIG_0(text, separator, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(toks)), false);
  }

}

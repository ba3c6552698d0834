/*
 * Static helpers for string conversion and tokenizing, each forwarding straight to native code.
 */
package com.ralnoza.swig.openglutils;

public class opengl_utils {
  public static String WStringToString(String wString) {
    return opengl_utilsJNI.WStringToString( wString );
  }

  public static String WStringToStringBis(String wString) {
    return opengl_utilsJNI.WStringToStringBis( wString );
  }

  /**
   * Passes the caller's vector by address, zero if null, and wraps the returned address as
   * non-owning.
   */
  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(
      String in,
      char delimiter,
      SWIGTYPE_p_std__vectorT_std__string_t result
  ){
    return new SWIGTYPE_p_std__vectorT_std__string_t( 
      opengl_utilsJNI.stringTokenize__SWIG_0( 
        in, delimiter, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr( result )
      ),
      false 
    );
  }

  /**
   * Passes true as the second constructor argument, unlike the three-argument form; the wrapper
   * ignores that argument.
   */
  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(
      String in,
      char delimiter
  ){
    return new SWIGTYPE_p_std__vectorT_std__string_t( 
      opengl_utilsJNI.stringTokenize__SWIG_1( in, delimiter ), 
      true 
    );
  }
}

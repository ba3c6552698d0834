/*
 * Static entry points that pass strings to the temporary_geometry_controllerJNI native methods and
 * return the results unchanged. The stringTokenize overloads wrap the returned native pointer in a
 * SWIGTYPE_p_std__vectorT_std__string_t.
 */
package com.ralnoza.swig.temporarygeometrycontroller;

public class temporary_geometry_controller {
  public static String WStringToString(String input) {
    return temporary_geometry_controllerJNI.WStringToString(input);
  }

  public static String WStringToStringBis(String input) {
    return temporary_geometry_controllerJNI.WStringToStringBis(input);
  }

  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String strLine, char cSep) {
		return new SWIGTYPE_p_std__vectorT_std__string_t((temporary_geometry_controllerJNI.stringTokenize__SWIG_1(strLine, cSep)), true);
	}

	/**
	 * A null tokens argument reaches native code as pointer 0.
	 */
	public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String strLine, char cSep, SWIGTYPE_p_std__vectorT_std__string_t tokens) {
		return new SWIGTYPE_p_std__vectorT_std__string_t((temporary_geometry_controllerJNI.stringTokenize__SWIG_0(strLine, cSep, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(tokens))), false);
	}
}

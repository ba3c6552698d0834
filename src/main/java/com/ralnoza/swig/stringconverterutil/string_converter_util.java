/*
 * Static entry points that pass strings to the string_converter_utilJNI native methods and return
 * their results unchanged. The stringTokenize overloads wrap the returned native pointer in a
 * SWIGTYPE_p_std__vectorT_std__string_t.
 */
package com.ralnoza.swig.stringconverterutil;

public class string_converter_util {
  public static String WStringToString(String input) {
    return string_converter_utilJNI.WStringToString(input);
  }

  public static String WStringToStringBis(String input) {
    return string_converter_utilJNI.WStringToStringBis(input);
  }

  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String strLine, char cSep) {
		return new SWIGTYPE_p_std__vectorT_std__string_t((string_converter_utilJNI.stringTokenize__SWIG_1(strLine, cSep)), true);
	}

	/**
	 * A null tokens argument reaches native code as pointer 0.
	 */
	public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String strLine, char cSep, SWIGTYPE_p_std__vectorT_std__string_t tokens) {
		return new SWIGTYPE_p_std__vectorT_std__string_t((string_converter_utilJNI.stringTokenize__SWIG_0(strLine, cSep, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(tokens))), false);
	}
}

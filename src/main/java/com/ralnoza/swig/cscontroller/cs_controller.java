/*
 * Static helpers that hand string conversion and tokenizing to native code and wrap any returned
 * vector address in the opaque holder.
 */
package com.ralnoza.swig.cscontroller;

public class cs_controller {

	// Wide-string to string conversion, done in native code.
	public static String WStringToString(String utf16Str) {
		return cs_controllerJNI.WStringToString(utf16Str);
	}

	/**
	 * Has the same signature as WStringToString but calls a separate native entry point.
	 */
	public static String WStringToStringBis(String utf16Str) {
		return cs_controllerJNI.WStringToStringBis(utf16Str);
	}

  /**
   * Wraps the returned native vector address; the true flag is not kept by the holder's
   * constructor.
   */
  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String st, char delimiter) {
		return new SWIGTYPE_p_std__vectorT_std__string_t(cs_controllerJNI.stringTokenize__SWIG_1(st, delimiter), true);
	}

	/**
	 * Passes pltList's address (0 when pltList is null) together with the string and delimiter,
	 * then wraps the returned address.
	 */
	public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String st, char delimiter, SWIGTYPE_p_std__vectorT_std__string_t pltList) {
		return new SWIGTYPE_p_std__vectorT_std__string_t(cs_controllerJNI.stringTokenize__SWIG_0(st, delimiter, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(pltList)), false);
	}

}

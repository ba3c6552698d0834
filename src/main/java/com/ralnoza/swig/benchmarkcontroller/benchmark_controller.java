/*
 * Static forwarders to the native string helpers, wrapping tokenizer results in the opaque vector
 * holder.
 */
package com.ralnoza.swig.benchmarkcontroller;

public class benchmark_controller {
  public static String WStringToString(String jarg1) {
    return benchmark_controllerJNI.WStringToString(jarg1);
  }

  public static String WStringToStringBis(String jarg1) {
    return benchmark_controllerJNI.WStringToStringBis(jarg1);
  }

  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String jarg1, char jarg2) {
    // Passes true for ownership, but the holder discards that flag.
    return new SWIGTYPE_p_std__vectorT_std__string_t(benchmark_controllerJNI.stringTokenize__SWIG_1(jarg1, jarg2), true);
  }

  public static SWIGTYPE_p_std__vectorT_std__string_t stringTokenize(String jarg1, char jarg2, SWIGTYPE_p_std__vectorT_std__string_t jarg3) {
    // A null jarg3 reaches native code as handle zero.
    return new SWIGTYPE_p_std__vectorT_std__string_t(benchmark_controllerJNI.stringTokenize__SWIG_0(jarg1, jarg2, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(jarg3)), false);
  }

}

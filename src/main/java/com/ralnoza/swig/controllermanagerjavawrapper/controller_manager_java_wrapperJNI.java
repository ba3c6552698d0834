/*
 * Declares the native entry points behind the wrapper classes in this package; each is static and
 * implemented outside Java, so calling one before the native library that defines it is loaded
 * throws UnsatisfiedLinkError. Pointers cross the boundary as long values, and every caller in
 * this package that wraps a controller or the manager treats a returned 0 as no object.
 */
package com.ralnoza.swig.controllermanagerjavawrapper;

public class controller_manager_java_wrapperJNI {
  /**
   * Both take and return Java strings; any conversion between string forms happens on the native
   * side.
   */
  public final static native String WStringToString(String jarg1);
  public final static native String WStringToStringBis(String jarg1);
  /**
   * jarg3 is the raw pointer from SWIGTYPE_p_std__vectorT_std__string_t.getCPtr, possibly 0; both
   * overloads return a raw pointer that stringTokenize wraps as is.
   */
  public final static native long stringTokenize__SWIG_0(String jarg1, char jarg2, long jarg3);
  public final static native long stringTokenize__SWIG_1(String jarg1, char jarg2);
  /**
   * Takes no pointer and returns the manager's address; getInstance turns a 0 result into null.
   */
  public final static native long ControllerManagerJavaWrapper_getInstance();
  /**
   * In each method that takes jarg1 and jarg1_, jarg1 is the manager pointer and jarg1_ the Java
   * wrapper that holds it, passed so the wrapper stays reachable during the call. Create* methods
   * return a controller address as a long.
   */
  public final static native long ControllerManagerJavaWrapper_CreateActiveCaptainController(long jarg1, ControllerManagerJavaWrapper jarg1_);
  public final static native long ControllerManagerJavaWrapper_CreateBenchmarkController(long jarg1, ControllerManagerJavaWrapper jarg1_);
  public final static native long ControllerManagerJavaWrapper_CreateCSController(long jarg1, ControllerManagerJavaWrapper jarg1_);
  public final static native long ControllerManagerJavaWrapper_CreateCWeatherController(long jarg1, ControllerManagerJavaWrapper jarg1_);
  public final static native long ControllerManagerJavaWrapper_CreateFavoriteController(long jarg1, ControllerManagerJavaWrapper jarg1_);
  public final static native long ControllerManagerJavaWrapper_CreateInfoController(long jarg1, ControllerManagerJavaWrapper jarg1_);
  public final static native long ControllerManagerJavaWrapper_CreateMainController(long jarg1, ControllerManagerJavaWrapper jarg1_);
  public final static native long ControllerManagerJavaWrapper_CreateNearbyController(long jarg1, ControllerManagerJavaWrapper jarg1_);
  public final static native long ControllerManagerJavaWrapper_CreatePositionAndRangeController(long jarg1, ControllerManagerJavaWrapper jarg1_);
  public final static native long ControllerManagerJavaWrapper_CreateRouteController(long jarg1, ControllerManagerJavaWrapper jarg1_);
  public final static native long ControllerManagerJavaWrapper_CreateSelectNearbyController(long jarg1, ControllerManagerJavaWrapper jarg1_);
  public final static native long ControllerManagerJavaWrapper_CreateSettingsController(long jarg1, ControllerManagerJavaWrapper jarg1_);
  public final static native long ControllerManagerJavaWrapper_CreateTemporaryGeometryController(long jarg1, ControllerManagerJavaWrapper jarg1_);
  public final static native long ControllerManagerJavaWrapper_CreateTrackController(long jarg1, ControllerManagerJavaWrapper jarg1_);
  /**
   * Same pointer pair plus the controller name in jarg2; it returns nothing, so no result reaches
   * Java.
   */
  public final static native void ControllerManagerJavaWrapper_DestroyController(long jarg1, ControllerManagerJavaWrapper jarg1_, String jarg2);
  /**
   * jarg2 carries the controller name; the returned long is a controller address, with 0 mapped to
   * null by the matching Get* method.
   */
  public final static native long ControllerManagerJavaWrapper_GetActiveCaptainController(long jarg1, ControllerManagerJavaWrapper jarg1_, String jarg2);
  public final static native long ControllerManagerJavaWrapper_GetBenchmarkController(long jarg1, ControllerManagerJavaWrapper jarg1_, String jarg2);
  public final static native long ControllerManagerJavaWrapper_GetCSController(long jarg1, ControllerManagerJavaWrapper jarg1_, String jarg2);
  public final static native long ControllerManagerJavaWrapper_GetCWeatherController(long jarg1, ControllerManagerJavaWrapper jarg1_, String jarg2);
  public final static native long ControllerManagerJavaWrapper_GetFavoriteController(long jarg1, ControllerManagerJavaWrapper jarg1_, String jarg2);
  public final static native long ControllerManagerJavaWrapper_GetInfoController(long jarg1, ControllerManagerJavaWrapper jarg1_, String jarg2);
  public final static native long ControllerManagerJavaWrapper_GetMainController(long jarg1, ControllerManagerJavaWrapper jarg1_, String jarg2);
  public final static native long ControllerManagerJavaWrapper_GetNearbyController(long jarg1, ControllerManagerJavaWrapper jarg1_, String jarg2);
  public final static native long ControllerManagerJavaWrapper_GetPositionAndRangeController(long jarg1, ControllerManagerJavaWrapper jarg1_, String jarg2);
  public final static native long ControllerManagerJavaWrapper_GetRouteController(long jarg1, ControllerManagerJavaWrapper jarg1_, String jarg2);
  public final static native long ControllerManagerJavaWrapper_GetSelectNearbyController(long jarg1, ControllerManagerJavaWrapper jarg1_, String jarg2);
  public final static native long ControllerManagerJavaWrapper_GetSettingsController(long jarg1, ControllerManagerJavaWrapper jarg1_, String jarg2);
  public final static native long ControllerManagerJavaWrapper_GetTemporaryGeometryController(long jarg1, ControllerManagerJavaWrapper jarg1_, String jarg2);
  public final static native long ControllerManagerJavaWrapper_GetTrackController(long jarg1, ControllerManagerJavaWrapper jarg1_, String jarg2);
  /**
   * Called from ControllerManagerJavaWrapper.delete() only when that wrapper owns its pointer, and
   * at most once per wrapper because delete() clears the ownership flag first.
   */
  public final static native void delete_ControllerManagerJavaWrapper(long jarg1);
}

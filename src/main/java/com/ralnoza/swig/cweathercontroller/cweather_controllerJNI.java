/*
 * Declares the native entry points for the weather controller, which the wrapper classes call with
 * a raw native pointer and the Java object that holds it. Object methods take that pointer first.
 * Static getters such as CWeatherDownloadEvent_Started_get read constant values from the native
 * side. The one Java method here is called back from native code to deliver download events to a
 * Java listener. The static initializer runs once, when the class loads, before any of these
 * natives can be used.
 */
package com.ralnoza.swig.cweathercontroller;

import com.ralnoza.swig.openglutils.TextToBitmapRenderer;

public class cweather_controllerJNI {
  /**
   * The delete_ and new_ pairs free and allocate the native object behind a wrapper; new_ returns
   * its address as a long.
   */
  public final static native void delete_CWeatherDownloadEvent(long jarg1);
  public final static native long new_CWeatherDownloadEvent();
  /**
   * Passing the wrapper object beside its pointer keeps that wrapper reachable while the native
   * call runs, so its finalizer cannot free the pointer in the middle of the call.
   */
  public final static native int CWeatherDownloadEvent_status_get(long jarg1, CWeatherDownloadEvent jarg1_);
  public final static native void CWeatherDownloadEvent_status_set(long jarg1, CWeatherDownloadEvent jarg1_, int jarg2);
  public final static native int CWeatherDownloadEvent_Started_get();
  public final static native void delete_CWeatherDownloadListener(long jarg1);
  public final static native long new_CWeatherDownloadListener(String jarg1);
  public final static native String CWeatherDownloadListener_getName(long jarg1, CWeatherDownloadListener jarg1_);
  public final static native void CWeatherDownloadListener_onCWeatherDownload(long jarg1, CWeatherDownloadListener jarg1_, long jarg2, CWeatherDownloadEvent jarg2_);
  /**
   * Links a Java listener to its native object so native calls to the listener's callback are
   * routed into Java; mem_own and weak_global are passed through to native code unchanged.
   */
  public final static native void CWeatherDownloadListener_director_connect(CWeatherDownloadListener obj, long dptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release is true to give ownership of the native listener to the Java side and false to
   * hand it back.
   */
  public final static native void CWeatherDownloadListener_change_ownership(CWeatherDownloadListener obj, long dptr, boolean take_or_release);
  public final static native void delete_CWeatherControllerInterface(long jarg1);
  public final static native String CWeatherControllerInterface_getID(long jarg1, CWeatherControllerInterface jarg1_);
  public final static native void CWeatherControllerInterface_enable(long jarg1, CWeatherControllerInterface jarg1_, boolean jarg2);
  public final static native boolean CWeatherControllerInterface_isEnabled(long jarg1, CWeatherControllerInterface jarg1_);
  public final static native void CWeatherControllerInterface_LoadData(long jarg1, CWeatherControllerInterface jarg1_);
  public final static native void CWeatherControllerInterface_AddListener(long jarg1, CWeatherControllerInterface jarg1_, long jarg2, CWeatherDownloadListener jarg2_);
  public final static native void CWeatherControllerInterface_RemoveListener(long jarg1, CWeatherControllerInterface jarg1_, String jarg2);
  public final static native boolean CWeatherControllerInterface_Download(long jarg1, CWeatherControllerInterface jarg1_);
  public final static native int CWeatherControllerInterface_WIND_DATA_get();
  public final static native int CWeatherControllerInterface_AbortDownload(long jarg1, CWeatherControllerInterface jarg1_, boolean jarg2);
  public final static native long stringTokenize__SWIG_0(String jarg1, char jarg2, long jarg3);
  /**
   * Overload of stringTokenize__SWIG_0 without the third argument.
   */
  public final static native long stringTokenize__SWIG_1(String jarg1, char jarg2);
  public final static native String WStringToString(String jarg1);
  public final static native void CWeatherControllerInterface_Initialize(long jarg1, CWeatherControllerInterface jarg1_, long jarg2, TextToBitmapRenderer jarg2_, double jarg3, double jarg4);
  public final static native void CWeatherControllerInterface_SetCWeatherPath(long jarg1, CWeatherControllerInterface jarg1_, String jarg2);
  public final static native void CWeatherControllerInterface_SetForecastType(long jarg1, CWeatherControllerInterface jarg1_, int jarg2);
  public final static native String CWEATHER_DOWNLOAD_ID_get();
  public final static native String WStringToStringBis(String jarg1);
  public final static native int CWeatherControllerInterface_GetNumOfLayers(long jarg1, CWeatherControllerInterface jarg1_);
  /**
   * Returns void and takes a String array, so the description reaches the caller through that
   * array.
   */
  public final static native void CWeatherControllerInterface_GetCurrentLayerDescription(long jarg1, CWeatherControllerInterface jarg1_, String[] jarg2);
  public final static native void CWeatherControllerInterface_UpdateLayer(long jarg1, CWeatherControllerInterface jarg1_, int jarg2);

  // Called from native code to dispatch a download event to the Java listener
  public static void SwigDirector_CWeatherDownloadListener_onCWeatherDownload(CWeatherDownloadListener jself, long jarg2_) {
    // The event is wrapped with an ownership flag of false, so deleting or finalizing this wrapper
    // never frees the native event, which stays owned by native code.
    jself.onCWeatherDownload(new CWeatherDownloadEvent(jarg2_, false));
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}

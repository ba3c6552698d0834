/*
 * Declares the native entry points that the wrapper classes call, plus static callbacks that
 * native code invokes to reach Java objects. Each instance method passes a raw pointer along with
 * its Java wrapper, constructors return a new pointer, and delete functions free one. Loading this
 * class runs swig_module_init once before any of these methods can be used.
 */
package com.ralnoza.mapsmanager.app.swig;

public class cmappJNI {
  /**
   * Instance calls take the pointer first and the wrapper second; the pointer selects the native
   * object, and the wrapper argument keeps that Java object reachable during the call.
   */
  public final static native void CMAppService_start(long jarg1, CMAppService jarg1_);
  /**
   * Ownership changes take the wrapper first, then its pointer and the new flag, which the wrapper
   * also mirrors in its own field.
   */
  public final static native void CMAppSystemInfo_change_ownership(CMAppSystemInfo jarg1, long jarg1_, boolean jarg2);
  /**
   * Binds a Java object to the native object at cptr so native calls can be routed back to it;
   * mem_own and weak_global are passed through as given.
   */
  public final static native void CMAppSystemInfo_director_connect(CMAppSystemInfo obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native String CMAppSystemInfo_getBackgroundType(long jarg1, CMAppSystemInfo jarg1_);
  public final static native String CMAppSystemInfo_getDefaultChartsCfgPath(long jarg1, CMAppSystemInfo jarg1_);
  public final static native String CMAppSystemInfo_getDefaultInternalPort(long jarg1, CMAppSystemInfo jarg1_);
  public final static native String CMAppSystemInfo_getDefaultPassword(long jarg1, CMAppSystemInfo jarg1_);
  public final static native String CMAppSystemInfo_getDefaultUserName(long jarg1, CMAppSystemInfo jarg1_);
  public final static native String CMAppSystemInfo_getDefaultWWWListeningPort(long jarg1, CMAppSystemInfo jarg1_);
  public final static native String CMAppSystemInfo_getDefaultWWWRoot(long jarg1, CMAppSystemInfo jarg1_);
  public final static native String CMAppSystemInfo_getDeviceId(long jarg1, CMAppSystemInfo jarg1_);
  public final static native String CMAppSystemInfo_getDeviceName(long jarg1, CMAppSystemInfo jarg1_);
  public final static native String CMAppSystemInfo_getLibraryVersion(long jarg1, CMAppSystemInfo jarg1_);
  public final static native String CMAppSystemInfo_getModel(long jarg1, CMAppSystemInfo jarg1_);
  public final static native String CMAppSystemInfo_getOS(long jarg1, CMAppSystemInfo jarg1_);
  public final static native String CMAppSystemInfo_getOSVersion(long jarg1, CMAppSystemInfo jarg1_);
  public final static native String CMAppSystemInfo_getScreenSize(long jarg1, CMAppSystemInfo jarg1_);
  public final static native String CMAppSystemInfo_getStoreUrl(long jarg1, CMAppSystemInfo jarg1_);
  public final static native String CMAppSystemInfo_getType(long jarg1, CMAppSystemInfo jarg1_);
  public final static native String CMAppSystemInfo_getUpgradeTime(long jarg1, CMAppSystemInfo jarg1_);
  public final static native String CMAppSystemInfo_getWeatherAuthUrl(long jarg1, CMAppSystemInfo jarg1_);
  public final static native String CMAppSystemInfo_getWebUrl(long jarg1, CMAppSystemInfo jarg1_);
  public final static native String CMAppSystemInfo_getWebViewType(long jarg1, CMAppSystemInfo jarg1_);
  public final static native String CMAppSystemInfo_getWorkingPath(long jarg1, CMAppSystemInfo jarg1_);
  /**
   * Standby calls take the management object's pointer and wrapper, like the getters above.
   */
  public final static native void CMAppSystemManagement_allowStandBy(long jarg1, CMAppSystemManagement jarg1_);
  public final static native void CMAppSystemManagement_change_ownership(CMAppSystemManagement jarg1, long jarg1_, boolean jarg2);
  public final static native void CMAppSystemManagement_denyStandBy(long jarg1, CMAppSystemManagement jarg1_);
  public final static native void CMAppSystemManagement_director_connect(CMAppSystemManagement obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Takes each argument as a pointer plus its wrapper and returns the pointer to the new service,
   * which the Java constructor then owns.
   */
  public final static native long new_CMAppService(long jarg1, CMAppSystemInfo jarg1_, long jarg2, CMAppSystemManagement jarg2_);
  /**
   * Returns a pointer to a new native object; the no-argument Java constructors mark it owned and
   * then call the matching director_connect.
   */
  public final static native long new_CMAppSystemInfo();
  public final static native long new_CMAppSystemManagement();
  /**
   * Frees the native object at the given pointer; wrappers call it only while they own the pointer
   * and it is nonzero.
   */
  public final static native void delete_CMAppService(long jarg1);
  public final static native void delete_CMAppSystemInfo(long jarg1);
  public final static native void delete_CMAppSystemManagement(long jarg1);

  // Director callbacks, invoked from native code into the Java implementation
  public static void SwigDirector_CMAppSystemManagement_allowStandBy(CMAppSystemManagement self) { self.allowStandBy(); }
  /**
   * Each callback receives the Java object bound by director_connect and dispatches through a
   * virtual call, so a subclass override of denyStandBy runs here instead of the base method.
   */
  public static void SwigDirector_CMAppSystemManagement_denyStandBy(CMAppSystemManagement self) { self.denyStandBy(); }
  /**
   * Getter callbacks hand the Java method's String result to native code; an overriding subclass
   * supplies the value, otherwise the base getter forwards to native again.
   */
  public static String SwigDirector_CMAppSystemInfo_getBackgroundType(CMAppSystemInfo self) { return self.getBackgroundType(); }
  public static String SwigDirector_CMAppSystemInfo_getDefaultChartsCfgPath(CMAppSystemInfo self) { return self.getDefaultChartsCfgPath(); }
  public static String SwigDirector_CMAppSystemInfo_getDefaultInternalPort(CMAppSystemInfo self) { return self.getDefaultInternalPort(); }
  public static String SwigDirector_CMAppSystemInfo_getDefaultPassword(CMAppSystemInfo self) { return self.getDefaultPassword(); }
  public static String SwigDirector_CMAppSystemInfo_getDefaultUserName(CMAppSystemInfo self) { return self.getDefaultUserName(); }
  public static String SwigDirector_CMAppSystemInfo_getDefaultWWWListeningPort(CMAppSystemInfo self) { return self.getDefaultWWWListeningPort(); }
  public static String SwigDirector_CMAppSystemInfo_getDefaultWWWRoot(CMAppSystemInfo self) { return self.getDefaultWWWRoot(); }
  public static String SwigDirector_CMAppSystemInfo_getDeviceId(CMAppSystemInfo self) { return self.getDeviceId(); }
  public static String SwigDirector_CMAppSystemInfo_getDeviceName(CMAppSystemInfo self) { return self.getDeviceName(); }
  public static String SwigDirector_CMAppSystemInfo_getModel(CMAppSystemInfo self) { return self.getModel(); }
  public static String SwigDirector_CMAppSystemInfo_getOS(CMAppSystemInfo self) { return self.getOS(); }
  public static String SwigDirector_CMAppSystemInfo_getOSVersion(CMAppSystemInfo self) { return self.getOSVersion(); }
  public static String SwigDirector_CMAppSystemInfo_getScreenSize(CMAppSystemInfo self) { return self.getScreenSize(); }
  public static String SwigDirector_CMAppSystemInfo_getStoreUrl(CMAppSystemInfo self) { return self.getStoreUrl(); }
  public static String SwigDirector_CMAppSystemInfo_getType(CMAppSystemInfo self) { return self.getType(); }
  public static String SwigDirector_CMAppSystemInfo_getUpgradeTime(CMAppSystemInfo self) { return self.getUpgradeTime(); }
  public static String SwigDirector_CMAppSystemInfo_getWeatherAuthUrl(CMAppSystemInfo self) { return self.getWeatherAuthUrl(); }
  public static String SwigDirector_CMAppSystemInfo_getWebUrl(CMAppSystemInfo self) { return self.getWebUrl(); }
  public static String SwigDirector_CMAppSystemInfo_getWebViewType(CMAppSystemInfo self) { return self.getWebViewType(); }
  public static String SwigDirector_CMAppSystemInfo_getWorkingPath(CMAppSystemInfo self) { return self.getWorkingPath(); }
  /**
   * Called once from the static initializer; the native library must already be loaded, or this
   * first native call fails with UnsatisfiedLinkError.
   */
  private final static native void swig_module_init();
  static {
    // Running during class initialization sets the module up before any other member of this class
    // is reached.
    swig_module_init();
  }
}

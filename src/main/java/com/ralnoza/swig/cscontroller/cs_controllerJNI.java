/*
 * Declares the Java side of a native bridge for a controller module. It provides static native
 * entry points for creating, copying, reading, writing and freeing native info records, for
 * calling controller operations, and for a notification listener whose callbacks native code
 * routes back into Java. Each instance entry point takes the raw native address as a long,
 * followed by the Java wrapper object. Each creation call returns a new address as a long. Loading
 * the class runs the module initializer once, and the static SwigDirector methods are the Java
 * targets native code calls to deliver a notification.
 */
package com.ralnoza.swig.cscontroller;

public class cs_controllerJNI {

  static {
    // Runs during class initialization, so the first reference to any member of this class
    // triggers it. If no native implementation has been linked for it, this throws
    // UnsatisfiedLinkError and the class cannot be used.
    swig_module_init();
  }

  /**
   * Java natives need distinct names, so the two overloads carry the __SWIG_0 and __SWIG_1
   * suffixes. This form also takes the address of an existing token container, while the next one
   * takes only the input and the delimiter.
   */
  public final static native long stringTokenize__SWIG_0(String jarg1, char jarg2, long jarg3);
  public final static native long stringTokenize__SWIG_1(String jarg1, char jarg2);
  /**
   * Each record type follows the same pattern. __SWIG_0 creates a default instance, __SWIG_1
   * creates one from an existing instance's address, field get/set pairs work through the address,
   * and delete frees it. The returned long is the only handle Java holds.
   */
  public final static native long new_CSAccountConfiguredInfo__SWIG_0();
  public final static native long new_CSAccountConfiguredInfo__SWIG_1(long jarg1, CSAccountConfiguredInfo jarg1_);
  /**
   * The wrapper object passed after the address is an ordinary argument, so it stays reachable
   * until the native call returns.
   */
  public final static native boolean CSAccountConfiguredInfo_isConfigured_get(long jarg1, CSAccountConfiguredInfo jarg1_);
  public final static native void CSAccountConfiguredInfo_isConfigured_set(long jarg1, CSAccountConfiguredInfo jarg1_, boolean jarg2);
  public final static native void delete_CSAccountConfiguredInfo(long jarg1);
  public final static native long new_CSDownloadInfo__SWIG_0();
  public final static native long new_CSDownloadInfo__SWIG_1(long jarg1, CSDownloadInfo jarg1_);
  public final static native int CSDownloadInfo_transferRate_get(long jarg1, CSDownloadInfo jarg1_);
  public final static native void CSDownloadInfo_transferRate_set(long jarg1, CSDownloadInfo jarg1_, int jarg2);
  public final static native int CSDownloadInfo_eta_get(long jarg1, CSDownloadInfo jarg1_);
  public final static native void CSDownloadInfo_eta_set(long jarg1, CSDownloadInfo jarg1_, int jarg2);
  public final static native int CSDownloadInfo_percentage_get(long jarg1, CSDownloadInfo jarg1_);
  public final static native void CSDownloadInfo_percentage_set(long jarg1, CSDownloadInfo jarg1_, int jarg2);
  public final static native String CSDownloadInfo_code_get(long jarg1, CSDownloadInfo jarg1_);
  public final static native void CSDownloadInfo_code_set(long jarg1, CSDownloadInfo jarg1_, String jarg2);
  public final static native String CSDownloadInfo_status_get(long jarg1, CSDownloadInfo jarg1_);
  public final static native void CSDownloadInfo_status_set(long jarg1, CSDownloadInfo jarg1_, String jarg2);
  public final static native boolean CSDownloadInfo_initialized_get(long jarg1, CSDownloadInfo jarg1_);
  public final static native void CSDownloadInfo_initialized_set(long jarg1, CSDownloadInfo jarg1_, boolean jarg2);
  public final static native void delete_CSDownloadInfo(long jarg1);
  public final static native long new_CSMessageInfo__SWIG_0();
  public final static native long new_CSMessageInfo__SWIG_1(long jarg1, CSMessageInfo jarg1_);
  public final static native String CSMessageInfo_type_get(long jarg1, CSMessageInfo jarg1_);
  public final static native void CSMessageInfo_type_set(long jarg1, CSMessageInfo jarg1_, String jarg2);
  public final static native String CSMessageInfo_message_get(long jarg1, CSMessageInfo jarg1_);
  public final static native void CSMessageInfo_message_set(long jarg1, CSMessageInfo jarg1_, String jarg2);
  public final static native void delete_CSMessageInfo(long jarg1);
  public final static native long new_CSUpdatesInfo__SWIG_0();
  public final static native long new_CSUpdatesInfo__SWIG_1(long jarg1, CSUpdatesInfo jarg1_);
  public final static native int CSUpdatesInfo_updates_get(long jarg1, CSUpdatesInfo jarg1_);
  public final static native void CSUpdatesInfo_updates_set(long jarg1, CSUpdatesInfo jarg1_, int jarg2);
  public final static native void delete_CSUpdatesInfo(long jarg1);
  public final static native long new_CSWebUrlInfo__SWIG_0();
  public final static native long new_CSWebUrlInfo__SWIG_1(long jarg1, CSWebUrlInfo jarg1_);
  public final static native String CSWebUrlInfo_url_get(long jarg1, CSWebUrlInfo jarg1_);
  public final static native void CSWebUrlInfo_url_set(long jarg1, CSWebUrlInfo jarg1_, String jarg2);
  public final static native void delete_CSWebUrlInfo(long jarg1);
  public final static native long new_CSNotificationListener();
  /**
   * Each listener callback below comes as a pair of entry points with identical parameters: a
   * plain one and a SwigExplicit one.
   */
  public final static native void CSNotificationListener_gotDownloadProgress(long jarg1, CSNotificationListener jarg1_, String jarg2, long jarg3, long jarg4, long jarg5, String jarg6);
  public final static native void CSNotificationListener_gotDownloadProgressSwigExplicitCSNotificationListener(long jarg1, CSNotificationListener jarg1_, String jarg2, long jarg3, long jarg4, long jarg5, String jarg6);
  public final static native void CSNotificationListener_gotStoreUrlInfo(long jarg1, CSNotificationListener jarg1_, String jarg2);
  public final static native void CSNotificationListener_gotStoreUrlInfoSwigExplicitCSNotificationListener(long jarg1, CSNotificationListener jarg1_, String jarg2);
  public final static native void CSNotificationListener_gotUpdates(long jarg1, CSNotificationListener jarg1_, long jarg2);
  public final static native void CSNotificationListener_gotUpdatesSwigExplicitCSNotificationListener(long jarg1, CSNotificationListener jarg1_, long jarg2);
  public final static native void CSNotificationListener_gotWebUrlInfo(long jarg1, CSNotificationListener jarg1_, String jarg2);
  public final static native void CSNotificationListener_gotWebUrlInfoSwigExplicitCSNotificationListener(long jarg1, CSNotificationListener jarg1_, String jarg2);
  public final static native void CSNotificationListener_gotInfo(long jarg1, CSNotificationListener jarg1_, String jarg2, String jarg3);
  public final static native void CSNotificationListener_gotInfoSwigExplicitCSNotificationListener(long jarg1, CSNotificationListener jarg1_, String jarg2, String jarg3);
  /**
   * Binds a Java listener object to the native listener at cptr so that native callbacks reach it.
   * mem_own records whether Java owns the native memory, and weak_global selects a weak or strong
   * JNI global reference to the Java object.
   */
  public final static native void CSNotificationListener_director_connect(CSNotificationListener obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release true hands ownership of the native listener to Java; false gives it back to
   * native code.
   */
  public final static native void CSNotificationListener_change_ownership(CSNotificationListener obj, long cptr, boolean take_or_release);
  public final static native void delete_CSNotificationListener(long jarg1);
  /**
   * Unlike the record types, the controller has no constructor entry point here, only methods on
   * an existing address and delete.
   */
  public final static native boolean CSControllerInterface_isAccountConfigured(long jarg1, CSControllerInterface jarg1_);
  public final static native boolean CSControllerInterface_enabled(long jarg1, CSControllerInterface jarg1_);
  public final static native boolean CSControllerInterface_updateAccountStatusRequest(long jarg1, CSControllerInterface jarg1_);
  public final static native boolean CSControllerInterface_updatesRequest(long jarg1, CSControllerInterface jarg1_);
  public final static native boolean CSControllerInterface_registerRequest(long jarg1, CSControllerInterface jarg1_, String jarg2, String jarg3);
  public final static native boolean CSControllerInterface_pauseDownloadRequest(long jarg1, CSControllerInterface jarg1_, String jarg2);
  public final static native boolean CSControllerInterface_resumeDownloadRequest(long jarg1, CSControllerInterface jarg1_, String jarg2);
  public final static native String CSControllerInterface_getBGPath(long jarg1, CSControllerInterface jarg1_);
  public final static native String CSControllerInterface_getStoreURI(long jarg1, CSControllerInterface jarg1_);
  public final static native String CSControllerInterface_getWebURI(long jarg1, CSControllerInterface jarg1_);
  public final static native void CSControllerInterface_refreshNotifications(long jarg1, CSControllerInterface jarg1_);
  /**
   * Passes both the listener's address and the listener object, so the Java listener stays
   * reachable while native code takes the native one.
   */
  public final static native void CSControllerInterface_setNotificationListener(long jarg1, CSControllerInterface jarg1_, long jarg2, CSNotificationListener jarg2_);
  public final static native boolean CSControllerInterface_start(long jarg1, CSControllerInterface jarg1_);
  public final static native void delete_CSControllerInterface(long jarg1);

  // Called from native code to dispatch director callbacks to the Java listener
  public static void SwigDirector_CSNotificationListener_gotDownloadProgress(CSNotificationListener l, String jarg1, long jarg2, long jarg3, long jarg4, String jarg5) {
    // l is dereferenced directly, so a null listener throws NullPointerException back into the
    // native caller. The arguments are forwarded in the order they arrive.
    l.gotDownloadProgress(jarg1, jarg2, jarg3, jarg4, jarg5);
  }
  public static void SwigDirector_CSNotificationListener_gotInfo(CSNotificationListener l, String jarg1, String jarg2) {
    l.gotInfo(jarg1, jarg2);
  }
  public static void SwigDirector_CSNotificationListener_gotStoreUrlInfo(CSNotificationListener l, String jarg1) {
    l.gotStoreUrlInfo(jarg1);
  }
  /**
   * The update count arrives as a long and is forwarded unchanged.
   */
  public static void SwigDirector_CSNotificationListener_gotUpdates(CSNotificationListener l, long jarg1) {
    l.gotUpdates(jarg1);
  }
  public static void SwigDirector_CSNotificationListener_gotWebUrlInfo(CSNotificationListener l, String jarg1) {
    l.gotWebUrlInfo(jarg1);
  }

  /**
   * Both conversions take and return Java strings; how the two differ is decided in native code.
   */
  public final static native String WStringToString(String jarg1);
  public final static native String WStringToStringBis(String jarg1);

  /**
   * Private, and only the static initializer above calls it.
   */
  private final static native void swig_module_init();
}

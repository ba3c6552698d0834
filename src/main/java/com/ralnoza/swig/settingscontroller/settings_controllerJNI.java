/*
 * Native entry points for the settings module, plus the Java methods the native side calls back
 * into. Calls on objects pass the receiver's address as a long together with the wrapper itself,
 * and constructors return an address. The static initializer runs swig_module_init once, when the
 * class is first used, so it comes before every other call made through this class.
 */
package com.ralnoza.swig.settingscontroller;

public class settings_controllerJNI {
  /**
   * __SWIG_0 also receives a persistence store by address and wrapper, while __SWIG_1 takes only
   * the id.
   */
  public final static native void SettingsControllerInterface_init__SWIG_0(long jarg1, SettingsControllerInterface jarg1_, String jarg2, long jarg3, AbstractPersistenceData jarg3_);
  public final static native void SettingsControllerInterface_init__SWIG_1(long jarg1, SettingsControllerInterface jarg1_, String jarg2);
  public final static native void delete_SettingsControllerInterface(long jarg1);
  public final static native void SettingsControllerInterface_restore(long jarg1, SettingsControllerInterface jarg1_);
  public final static native String SettingsControllerInterface_getID(long jarg1, SettingsControllerInterface jarg1_);
  public final static native void SettingsControllerInterface_put(long jarg1, SettingsControllerInterface jarg1_, String jarg2, String jarg3);
  public final static native boolean SettingsControllerInterface_get(long jarg1, SettingsControllerInterface jarg1_, String jarg2, long jarg3, Result jarg3_);
  public final static native void SettingsControllerInterface_commit(long jarg1, SettingsControllerInterface jarg1_);
  public final static native long stringTokenize__SWIG_0(String jarg1, char jarg2, long jarg3);
  public final static native long stringTokenize__SWIG_1(String jarg1, char jarg2);
  public final static native long new_AbstractPersistenceData();
  public final static native void AbstractPersistenceData_commit(long jarg1, AbstractPersistenceData jarg1_);
  public final static native String AbstractPersistenceData_get(long jarg1, AbstractPersistenceData jarg1_, String jarg2, String jarg3);
  public final static native void AbstractPersistenceData_put(long jarg1, AbstractPersistenceData jarg1_, String jarg2, String jarg3);
  public final static native void delete_AbstractPersistenceData(long jarg1);
  /**
   * Links a Java AbstractPersistenceData to its native counterpart; the constructor passes false
   * for weak_global.
   */
  public final static native void AbstractPersistenceData_director_connect(AbstractPersistenceData obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Switches which side owns the native object: take_or_release set to true means Java takes
   * ownership.
   */
  public final static native void AbstractPersistenceData_change_ownership(AbstractPersistenceData obj, long cptr, boolean take_or_release);
  /**
   * Accessors for the single string field of Result, followed by its constructor and destructor.
   */
  public final static native void Result_value_set(long jarg1, Result jarg1_, String jarg2);
  public final static native String Result_value_get(long jarg1, Result jarg1_);
  public final static native long new_Result();
  public final static native void delete_Result(long jarg1);
  /**
   * Same signatures as the versions in the route module.
   */
  public final static native String WStringToString(String jarg1);
  public final static native String WStringToStringBis(String jarg1);
  /**
   * One getter per constant in settings_controllerConstants, each called once while that interface
   * initializes.
   */
  public final static native String DAMWARNING_RENT_EXPIRING_CHARTLIST_get();
  public final static native String DAMWARNING_RENT_EXPIRING_WRNTIME_get();
  public final static native String DAMWARNING_RENT_EXPIRED_CHARTLIST_get();
  public final static native String DAMWARNING_RENT_EXPIRED_WRNTIME_get();
  public final static native String DAMWARNING_SUBSCRIPTION_EXPIRING_CHARTLIST_get();
  public final static native String DAMWARNING_SUBSCRIPTION_EXPIRING_WRNTIME_get();
  public final static native String DAMWARNING_SUBSCRIPTION_EXPIRED_CHARTLIST_get();
  public final static native String DAMWARNING_SUBSCRIPTION_EXPIRED_WRNTIME_get();
  public final static native String DLM_SETTINGS_USERNAME_KEY_get();
  public final static native String DLM_SETTINGS_PASSWORD_KEY_get();
  public final static native String CHART_SETTINGS_DEPTH_KEY_get();
  public final static native String CHART_SETTINGS_DISTANCE_KEY_get();
  public final static native String CHART_SETTINGS_SPEED_KEY_get();
  public final static native String CHART_SETTINGS_TEMPERATURE_KEY_get();
  public final static native String CHART_POSITIONRANGE_LATITUDE_get();
  public final static native String CHART_POSITIONRANGE_LONGITUDE_get();
  public final static native String CHART_POSITIONRANGE_RANGE_get();
  public final static native String ACTIVECAPTAIN_PATH_get();

  /**
   * Called from native code with the Java object, so a subclass override of commit, get or put
   * runs whenever the native store uses it.
   */
  public static void SwigDirector_AbstractPersistenceData_commit(AbstractPersistenceData self) {
    self.commit();
  }
  /**
   * The default_value passed from native code reaches the Java get unchanged.
   */
  public static String SwigDirector_AbstractPersistenceData_get(AbstractPersistenceData self, String key, String default_value) {
    return self.get(key, default_value);
  }
  public static void SwigDirector_AbstractPersistenceData_put(AbstractPersistenceData self, String key, String value) {
    self.put(key, value);
  }
  /**
   * Private, so only the static block below calls it.
   */
  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}

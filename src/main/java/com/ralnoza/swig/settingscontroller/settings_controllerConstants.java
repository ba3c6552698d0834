/*
 * Holds string constants whose values are read from the native library when this interface is
 * initialized. Because each value comes from a method call, none is a compile-time constant: they
 * are not inlined into callers and cannot label a switch case. Reading any of them first
 * initializes settings_controllerJNI, whose static block calls swig_module_init before the getter
 * runs.
 */
package com.ralnoza.swig.settingscontroller;

public interface settings_controllerConstants {
  /**
   * Eight warning names cover rent and subscription, each expiring or expired, and each with a
   * CHARTLIST and a WRNTIME form.
   */
  public final static String DAMWARNING_RENT_EXPIRING_CHARTLIST = settings_controllerJNI.DAMWARNING_RENT_EXPIRING_CHARTLIST_get();
  public final static String DAMWARNING_RENT_EXPIRING_WRNTIME = settings_controllerJNI.DAMWARNING_RENT_EXPIRING_WRNTIME_get();
  public final static String DAMWARNING_RENT_EXPIRED_CHARTLIST = settings_controllerJNI.DAMWARNING_RENT_EXPIRED_CHARTLIST_get();
  public final static String DAMWARNING_RENT_EXPIRED_WRNTIME = settings_controllerJNI.DAMWARNING_RENT_EXPIRED_WRNTIME_get();
  public final static String DAMWARNING_SUBSCRIPTION_EXPIRING_CHARTLIST = settings_controllerJNI.DAMWARNING_SUBSCRIPTION_EXPIRING_CHARTLIST_get();
  public final static String DAMWARNING_SUBSCRIPTION_EXPIRING_WRNTIME = settings_controllerJNI.DAMWARNING_SUBSCRIPTION_EXPIRING_WRNTIME_get();
  public final static String DAMWARNING_SUBSCRIPTION_EXPIRED_CHARTLIST = settings_controllerJNI.DAMWARNING_SUBSCRIPTION_EXPIRED_CHARTLIST_get();
  public final static String DAMWARNING_SUBSCRIPTION_EXPIRED_WRNTIME = settings_controllerJNI.DAMWARNING_SUBSCRIPTION_EXPIRED_WRNTIME_get();
  /**
   * Key names for a username and a password; the values stored under them are not held here.
   */
  public final static String DLM_SETTINGS_USERNAME_KEY = settings_controllerJNI.DLM_SETTINGS_USERNAME_KEY_get();
  public final static String DLM_SETTINGS_PASSWORD_KEY = settings_controllerJNI.DLM_SETTINGS_PASSWORD_KEY_get();
  public final static String CHART_SETTINGS_DEPTH_KEY = settings_controllerJNI.CHART_SETTINGS_DEPTH_KEY_get();
  public final static String CHART_SETTINGS_DISTANCE_KEY = settings_controllerJNI.CHART_SETTINGS_DISTANCE_KEY_get();
  public final static String CHART_SETTINGS_SPEED_KEY = settings_controllerJNI.CHART_SETTINGS_SPEED_KEY_get();
  public final static String CHART_SETTINGS_TEMPERATURE_KEY = settings_controllerJNI.CHART_SETTINGS_TEMPERATURE_KEY_get();
  /**
   * Three position range names, for latitude, longitude and range.
   */
  public final static String CHART_POSITIONRANGE_LATITUDE = settings_controllerJNI.CHART_POSITIONRANGE_LATITUDE_get();
  public final static String CHART_POSITIONRANGE_LONGITUDE = settings_controllerJNI.CHART_POSITIONRANGE_LONGITUDE_get();
  public final static String CHART_POSITIONRANGE_RANGE = settings_controllerJNI.CHART_POSITIONRANGE_RANGE_get();
  public final static String ACTIVECAPTAIN_PATH = settings_controllerJNI.ACTIVECAPTAIN_PATH_get();
}

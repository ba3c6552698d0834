/*
 * Holds display, pitch, resource and chart limits whose values come from the native library rather
 * than Java literals. Each field is read once, when the interface is first initialized, and
 * reading it initializes main_controllerJNI first. The native library must therefore be loaded
 * before any of these constants is touched.
 */
package com.ralnoza.swig.maincontroller;

public interface main_controllerConstants {
  /**
   * These values are not compile-time constants, so none of them can serve as a switch case label
   * or be inlined into other classes.
   */
  public final static int NO_CHARTS = main_controllerJNI.NO_CHARTS_get();
  public final static int SINGLE_RESOURCE = main_controllerJNI.SINGLE_RESOURCE_get();
  public final static int MAX_NUMBER_OF_RESOURCE_INSTANCE = main_controllerJNI.MAX_NUMBER_OF_RESOURCE_INSTANCE_get();
  public final static int MIN_DISPLAY_SIZE_X = main_controllerJNI.MIN_DISPLAY_SIZE_X_get();
  public final static int MIN_DISPLAY_SIZE_Y = main_controllerJNI.MIN_DISPLAY_SIZE_Y_get();
  public final static int MAX_DISPLAY_SIZE_X = main_controllerJNI.MAX_DISPLAY_SIZE_X_get();
  public final static int MAX_DISPLAY_SIZE_Y = main_controllerJNI.MAX_DISPLAY_SIZE_Y_get();
  public final static int NAVCHAR_MAX = main_controllerJNI.NAVCHAR_MAX_get();
  public final static int MIN_PITCH_ANGLE = main_controllerJNI.MIN_PITCH_ANGLE_get();
  public final static int MAX_PITCH_ANGLE = main_controllerJNI.MAX_PITCH_ANGLE_get();
  public final static int BOUNDING_AUTO_LEVELS_LIMIT = main_controllerJNI.BOUNDING_AUTO_LEVELS_LIMIT_get();
}

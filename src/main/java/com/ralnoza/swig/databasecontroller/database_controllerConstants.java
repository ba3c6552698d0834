/*
 * Each constant is fetched by a native call when the interface is first initialized, so none of
 * them is a compile-time constant. They can't serve as switch case labels, and the native methods
 * must be callable before any of them is read.
 */
package com.ralnoza.swig.databasecontroller;

public interface database_controllerConstants {
  public final static int NO_CHARTS = database_controllerJNI.NO_CHARTS_get();
  public final static int SINGLE_RESOURCE = database_controllerJNI.SINGLE_RESOURCE_get();
  public final static int MAX_NUMBER_OF_RESOURCE_INSTANCE = database_controllerJNI.MAX_NUMBER_OF_RESOURCE_INSTANCE_get();
  public final static int MIN_DISPLAY_SIZE_X = database_controllerJNI.MIN_DISPLAY_SIZE_X_get();
  public final static int MIN_DISPLAY_SIZE_Y = database_controllerJNI.MIN_DISPLAY_SIZE_Y_get();
  public final static int MAX_DISPLAY_SIZE_X = database_controllerJNI.MAX_DISPLAY_SIZE_X_get();
  public final static int MAX_DISPLAY_SIZE_Y = database_controllerJNI.MAX_DISPLAY_SIZE_Y_get();
  public final static int NAVCHAR_MAX = database_controllerJNI.NAVCHAR_MAX_get();
  public final static int MIN_PITCH_ANGLE = database_controllerJNI.MIN_PITCH_ANGLE_get();
  public final static int MAX_PITCH_ANGLE = database_controllerJNI.MAX_PITCH_ANGLE_get();
  public final static int BOUNDING_AUTO_LEVELS_LIMIT = database_controllerJNI.BOUNDING_AUTO_LEVELS_LIMIT_get();
  /**
   * This is the only String constant, and its value also comes from native code.
   */
  public final static String DATABASE_QUERY_ID = database_controllerJNI.DATABASE_QUERY_ID_get();
}

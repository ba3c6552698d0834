/*
 * Holds gesture identifier strings fetched from native code. They are read once, when the
 * interface initializes, so the native library must be loaded before first use. They are not
 * compile-time constants and are never inlined into callers.
 */
package com.ralnoza.swig.gesturemanageradapter;

public interface gesture_managerConstants {
  public final static String PAN_GESTURE_ID = gesture_managerJNI.PAN_GESTURE_ID_get();
  public final static String PINCH_GESTURE_ID = gesture_managerJNI.PINCH_GESTURE_ID_get();
  public final static String ROTATION_GESTURE_ID = gesture_managerJNI.ROTATION_GESTURE_ID_get();
  public final static String TAP_GESTURE_ID = gesture_managerJNI.TAP_GESTURE_ID_get();
  public final static String DOUBLETAP_GESTURE_ID = gesture_managerJNI.DOUBLETAP_GESTURE_ID_get();
  public final static String TOUCHDOWN_GESTURE_ID = gesture_managerJNI.TOUCHDOWN_GESTURE_ID_get();
  public final static String TOUCHUP_GESTURE_ID = gesture_managerJNI.TOUCHUP_GESTURE_ID_get();
  public final static String TWOFINGERVSCROLL_GESTURE_ID = gesture_managerJNI.TWOFINGERVSCROLL_GESTURE_ID_get();
}

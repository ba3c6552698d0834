/*
 * Declares the native methods used by TemporaryGeometryControllerInterface and
 * temporary_geometry_controller. Instance operations take the native pointer as jarg1 and the
 * calling wrapper as jarg1_, followed by the Java method's own arguments in the same order.
 * Pointers to native objects travel as long values, and calling any method before its native
 * implementation is linked throws UnsatisfiedLinkError.
 */
package com.ralnoza.swig.temporarygeometrycontroller;

public class temporary_geometry_controllerJNI {
  /**
   * Takes only the pointer, with no wrapper, since delete calls it while releasing the wrapper.
   */
  public final static native void delete_TemporaryGeometryControllerInterface(long jarg1);

  public final static native String TemporaryGeometryControllerInterface_getID(long jarg1, TemporaryGeometryControllerInterface jarg1_);
  
  /**
   * jarg2 to jarg7 follow init's order: controllerID, czmlDirectory, czmlFileName, gpxDirectory,
   * gpxFileName, then sessionId.
   */
  public final static native void TemporaryGeometryControllerInterface_init(long jarg1, TemporaryGeometryControllerInterface jarg1_, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, int jarg7);

  public final static native void TemporaryGeometryControllerInterface_removeBoat(long jarg1, TemporaryGeometryControllerInterface jarg1_);

  public final static native void TemporaryGeometryControllerInterface_removeMeasure(long jarg1, TemporaryGeometryControllerInterface jarg1_);

  public final static native void TemporaryGeometryControllerInterface_removeNavTo(long jarg1, TemporaryGeometryControllerInterface jarg1_);

  public final static native void TemporaryGeometryControllerInterface_removeSelector(long jarg1, TemporaryGeometryControllerInterface jarg1_);

  /**
   * jarg2 to jarg4 are latitude, longitude and direction, in the order setBoatParams passes them.
   */
  public final static native void TemporaryGeometryControllerInterface_setBoatParams(long jarg1, TemporaryGeometryControllerInterface jarg1_, double jarg2, double jarg3, double jarg4);

  public final static native void TemporaryGeometryControllerInterface_setMeasurePositions(long jarg1, TemporaryGeometryControllerInterface jarg1_, double jarg2, double jarg3, double jarg4, double jarg5);

  public final static native void TemporaryGeometryControllerInterface_setNavToParams(long jarg1, TemporaryGeometryControllerInterface jarg1_, double jarg2, double jarg3, double jarg4, double jarg5);

  public final static native void TemporaryGeometryControllerInterface_setSelectorPosition(long jarg1, TemporaryGeometryControllerInterface jarg1_, double jarg2, double jarg3);

  public final static native String WStringToString(String jarg1);

  public final static native String WStringToStringBis(String jarg1);

  /**
   * Both stringTokenize methods return a native pointer as a long, and __SWIG_0 also takes the
   * tokens pointer, which is 0 for null.
   */
  public final static native long stringTokenize__SWIG_1(String jarg1, char jarg2);

  public final static native long stringTokenize__SWIG_0(String jarg1, char jarg2, long jarg3);
}

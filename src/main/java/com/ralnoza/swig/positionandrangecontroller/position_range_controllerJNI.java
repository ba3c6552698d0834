/*
 * Declares the native functions that every wrapper in this package calls. Native objects travel as
 * long pointers, and most instance calls also pass the owning wrapper as a second argument.
 * Functions that build or return objects give back a pointer as a long, which the caller wraps
 * with an ownership flag. The declarations have no bodies, so each call needs the library holding
 * their implementations loaded into the JVM first, or it fails with UnsatisfiedLinkError.
 */
package com.ralnoza.swig.positionandrangecontroller;

public class position_range_controllerJNI {
  public final static native String WStringToString(String jarg1);
  public final static native String WStringToStringBis(String jarg1);
  /**
   * The __SWIG_0 form takes a third long, the result vector's pointer, and backs the
   * three-argument stringTokenize; __SWIG_1 backs the two-argument form.
   */
  public final static native long stringTokenize__SWIG_0(String jarg1, char jarg2, long jarg3);
  public final static native long stringTokenize__SWIG_1(String jarg1, char jarg2);
  /**
   * Frees the native controller; only PositionAndRangeControllerInterface.delete calls it, and
   * only while that wrapper owns the object.
   */
  public final static native void delete_PositionAndRangeControllerInterface(long jarg1);
  public final static native String PositionAndRangeControllerInterface_getID(long jarg1, PositionAndRangeControllerInterface jarg1_);
  /**
   * Returns a pointer rather than a value; the Java wrapper turns it into an owning Tuple2D, as
   * with the other long-returning controller functions.
   */
  public final static native long PositionAndRangeControllerInterface_getMapRegion(long jarg1, PositionAndRangeControllerInterface jarg1_);
  public final static native double PositionAndRangeControllerInterface_getPitchAngle(long jarg1, PositionAndRangeControllerInterface jarg1_);
  public final static native long PositionAndRangeControllerInterface_getPostition(long jarg1, PositionAndRangeControllerInterface jarg1_);
  public final static native double PositionAndRangeControllerInterface_getRange(long jarg1, PositionAndRangeControllerInterface jarg1_);
  public final static native long PositionAndRangeControllerInterface_getRangeLimits(long jarg1, PositionAndRangeControllerInterface jarg1_);
  public final static native double PositionAndRangeControllerInterface_getYawAngle(long jarg1, PositionAndRangeControllerInterface jarg1_);
  public final static native void PositionAndRangeControllerInterface_init(long jarg1, PositionAndRangeControllerInterface jarg1_, String jarg2);
  public final static native long PositionAndRangeControllerInterface_positionToScreen(long jarg1, PositionAndRangeControllerInterface jarg1_, double jarg2, double jarg3);
  public final static native long PositionAndRangeControllerInterface_screenToPosition(long jarg1, PositionAndRangeControllerInterface jarg1_, int jarg2, int jarg3);
  public final static native void PositionAndRangeControllerInterface_setPitchAngle(long jarg1, PositionAndRangeControllerInterface jarg1_, double jarg2);
  public final static native void PositionAndRangeControllerInterface_setPosition(long jarg1, PositionAndRangeControllerInterface jarg1_, double jarg2, double jarg3);
  public final static native void PositionAndRangeControllerInterface_setRange(long jarg1, PositionAndRangeControllerInterface jarg1_, double jarg2);
  public final static native void PositionAndRangeControllerInterface_setYawAngle(long jarg1, PositionAndRangeControllerInterface jarg1_, double jarg2);
  /**
   * The overload suffixes map to Tuple2D constructors: __SWIG_0 takes first and second, __SWIG_1 a
   * single value, __SWIG_2 nothing.
   */
  public final static native long new_Tuple2D__SWIG_0(double jarg1, double jarg2);
  public final static native long new_Tuple2D__SWIG_1(double jarg1);
  public final static native long new_Tuple2D__SWIG_2();
  public final static native void delete_Tuple2D(long jarg1);
  public final static native double Tuple2D_getFirst(long jarg1, Tuple2D jarg1_);
  public final static native double Tuple2D_getSecond(long jarg1, Tuple2D jarg1_);
  public final static native void Tuple2D_setFirst(long jarg1, Tuple2D jarg1_, double jarg2);
  public final static native void Tuple2D_setSecond(long jarg1, Tuple2D jarg1_, double jarg2);
}

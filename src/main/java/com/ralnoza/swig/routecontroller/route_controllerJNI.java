/*
 * Native entry points for the route module, one static method per native operation. Calls on
 * objects take the receiver's native address as a long, followed by the Java wrapper itself.
 * Constructors and element accessors return a native address as a long, which a wrapper class then
 * holds, and each delete_ method takes only an address. Every method is native, so a call throws
 * UnsatisfiedLinkError unless the library that implements it has been loaded first.
 */
package com.ralnoza.swig.routecontroller;

public class route_controllerJNI {
  /**
   * Returns nothing and takes a JRouteInfoVector address, so whatever this produces reaches Java
   * only through that vector's native storage.
   */
  public final static native void RouteControllerInterface_getRouteInfoList(long jarg1, RouteControllerInterface jarg1_, long jarg2, JRouteInfoVector jarg2_);
  /**
   * Same shape as the call above but for JRouteLocationVector, with an extra int passed ahead of
   * the vector.
   */
  public final static native void RouteControllerInterface_getRouteLocationList(long jarg1, RouteControllerInterface jarg1_, int jarg2, long jarg3, JRouteLocationVector jarg3_);
  /**
   * Takes only the receiver and returns an int from the native side.
   */
  public final static native int RouteControllerInterface_addRoute(long jarg1, RouteControllerInterface jarg1_);
  /**
   * Coordinates cross as doubles here and in editRouteLocationCoordinates, but RouteLocation's
   * constructor and getters use float, so a value read back through RouteLocation has at most
   * float precision.
   */
  public final static native void RouteControllerInterface_addRouteLocation(long jarg1, RouteControllerInterface jarg1_, int jarg2, int jarg3, double jarg4, double jarg5);
  public final static native void RouteControllerInterface_editRouteLocationCoordinates(long jarg1, RouteControllerInterface jarg1_, int jarg2, int jarg3, double jarg4, double jarg5);
  public final static native void RouteControllerInterface_editRouteLocationOrder(long jarg1, RouteControllerInterface jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native void RouteControllerInterface_deleteRouteLocation(long jarg1, RouteControllerInterface jarg1_, int jarg2, int jarg3);
  public final static native void RouteControllerInterface_deleteRoute(long jarg1, RouteControllerInterface jarg1_, int jarg2);
  public final static native void RouteControllerInterface_setRouteName(long jarg1, RouteControllerInterface jarg1_, int jarg2, String jarg3);
  public final static native void RouteControllerInterface_setRouteVisibility(long jarg1, RouteControllerInterface jarg1_, int jarg2, boolean jarg3);
  public final static native void RouteControllerInterface_setClickDetection(long jarg1, RouteControllerInterface jarg1_, boolean jarg2);
  /**
   * Both Tuple2D arguments go in as native addresses and the call returns void, so any result
   * comes back through those tuples or native state.
   */
  public final static native void RouteControllerInterface_detectClickedLine(long jarg1, RouteControllerInterface jarg1_, int jarg2, int jarg3, long jarg4, Tuple2D jarg4_, long jarg5, Tuple2D jarg5_);
  /**
   * Returns a raw native address as a long; nothing on this side wraps it or records who owns it.
   */
  public final static native long RouteControllerInterface_detectClickedPin(long jarg1, RouteControllerInterface jarg1_, int jarg2, int jarg3);
  public final static native void RouteControllerInterface_selectPin(long jarg1, RouteControllerInterface jarg1_, int jarg2, int jarg3);
  public final static native String RouteControllerInterface_getID(long jarg1, RouteControllerInterface jarg1_);
  public final static native void RouteControllerInterface_init(long jarg1, RouteControllerInterface jarg1_, String jarg2, String jarg3, String jarg4, int jarg5);
  public final static native void delete_RouteControllerInterface(long jarg1);
  /**
   * __SWIG_0 receives the address of an existing string vector and __SWIG_1 does not; both return
   * a vector address as a long.
   */
  public final static native long stringTokenize__SWIG_0(String jarg1, char jarg2, long jarg3);
  public final static native long stringTokenize__SWIG_1(String jarg1, char jarg2);
  /**
   * There are three RouteInfo constructors: one with no arguments, one from an int, String, int
   * and boolean, and one that copies another RouteInfo given by address and wrapper.
   */
  public final static native long new_RouteInfo__SWIG_0();
  public final static native long new_RouteInfo__SWIG_1(int jarg1, String jarg2, int jarg3, boolean jarg4);
  public final static native long new_RouteInfo__SWIG_2(long jarg1, RouteInfo jarg1_);
  public final static native int RouteInfo_getId(long jarg1, RouteInfo jarg1_);
  public final static native String RouteInfo_getName(long jarg1, RouteInfo jarg1_);
  public final static native int RouteInfo_getPointCount(long jarg1, RouteInfo jarg1_);
  public final static native boolean RouteInfo_isVisible(long jarg1, RouteInfo jarg1_);
  public final static native void delete_RouteInfo(long jarg1);
  /**
   * JRouteInfoVector operations index with an int; get, back and remove return element addresses
   * as a long, and set returns a long as well.
   */
  public final static native long new_JRouteInfoVector();
  public final static native int JRouteInfoVector_size(long jarg1, JRouteInfoVector jarg1_);
  public final static native long JRouteInfoVector_get(long jarg1, JRouteInfoVector jarg1_, int jarg2);
  public final static native long JRouteInfoVector_set(long jarg1, JRouteInfoVector jarg1_, int jarg2, long jarg3, RouteInfo jarg3_);
  public final static native void JRouteInfoVector_add(long jarg1, JRouteInfoVector jarg1_, int jarg2, long jarg3, RouteInfo jarg3_);
  public final static native void JRouteInfoVector_push_back(long jarg1, JRouteInfoVector jarg1_, long jarg2, RouteInfo jarg2_);
  public final static native void JRouteInfoVector_clear(long jarg1, JRouteInfoVector jarg1_);
  public final static native long JRouteInfoVector_back(long jarg1, JRouteInfoVector jarg1_);
  public final static native long JRouteInfoVector_remove(long jarg1, JRouteInfoVector jarg1_, int jarg2);
  public final static native void delete_JRouteInfoVector(long jarg1);
  /**
   * A Tuple2D can be built from two doubles, from one double or from none.
   */
  public final static native long new_Tuple2D__SWIG_0(double jarg1, double jarg2);
  public final static native long new_Tuple2D__SWIG_1(double jarg1);
  public final static native long new_Tuple2D__SWIG_2();
  public final static native double Tuple2D_getFirst(long jarg1, Tuple2D jarg1_);
  public final static native double Tuple2D_getSecond(long jarg1, Tuple2D jarg1_);
  public final static native void Tuple2D_setFirst(long jarg1, Tuple2D jarg1_, double jarg2);
  public final static native void Tuple2D_setSecond(long jarg1, Tuple2D jarg1_, double jarg2);
  public final static native void delete_Tuple2D(long jarg1);
  /**
   * RouteLocation follows the RouteInfo pattern: a default constructor, one from two floats and
   * two ints, and one that copies another instance.
   */
  public final static native long new_RouteLocation__SWIG_0();
  public final static native long new_RouteLocation__SWIG_1(float jarg1, float jarg2, int jarg3, int jarg4);
  public final static native long new_RouteLocation__SWIG_2(long jarg1, RouteLocation jarg1_);
  public final static native float RouteLocation_getLatitude(long jarg1, RouteLocation jarg1_);
  public final static native float RouteLocation_getLongitude(long jarg1, RouteLocation jarg1_);
  public final static native int RouteLocation_getOrder(long jarg1, RouteLocation jarg1_);
  public final static native int RouteLocation_getRouteId(long jarg1, RouteLocation jarg1_);
  public final static native void delete_RouteLocation(long jarg1);
  /**
   * JRouteLocationVector has the same operations and signatures as JRouteInfoVector, with
   * RouteLocation in place of RouteInfo.
   */
  public final static native long new_JRouteLocationVector();
  public final static native int JRouteLocationVector_size(long jarg1, JRouteLocationVector jarg1_);
  public final static native long JRouteLocationVector_get(long jarg1, JRouteLocationVector jarg1_, int jarg2);
  public final static native long JRouteLocationVector_set(long jarg1, JRouteLocationVector jarg1_, int jarg2, long jarg3, RouteLocation jarg3_);
  public final static native void JRouteLocationVector_add(long jarg1, JRouteLocationVector jarg1_, int jarg2, long jarg3, RouteLocation jarg3_);
  public final static native void JRouteLocationVector_push_back(long jarg1, JRouteLocationVector jarg1_, long jarg2, RouteLocation jarg2_);
  public final static native void JRouteLocationVector_clear(long jarg1, JRouteLocationVector jarg1_);
  public final static native long JRouteLocationVector_back(long jarg1, JRouteLocationVector jarg1_);
  public final static native long JRouteLocationVector_remove(long jarg1, JRouteLocationVector jarg1_, int jarg2);
  public final static native void delete_JRouteLocationVector(long jarg1);
  /**
   * These are declared identically in settings_controllerJNI, and each module's helper class calls
   * its own copy.
   */
  public final static native String WStringToString(String jarg1);
  public final static native String WStringToStringBis(String jarg1);
}

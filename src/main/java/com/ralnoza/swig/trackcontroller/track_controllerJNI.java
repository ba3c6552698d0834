/*
 * Declares the static native entry points behind Java wrappers for a native track library:
 * creating, copying, reading and deleting track points and track summaries, resizable lists of
 * each, a few string helpers, and a controller that starts, stops, updates, renames, hides and
 * deletes tracks. A native object is identified by a long address. Calls on an object take that
 * address and, beside it, the Java wrapper that holds it. A returned long is the address of a
 * native object that the caller wraps. Native memory is freed only by the matching delete_ call.
 */
package com.ralnoza.swig.trackcontroller;

public class track_controllerJNI {
  /**
   * Frees the native object at the given address, so the address must not be passed to any call
   * afterwards.
   */
  public final static native void delete_TrackLocation(long jarg1);
  /**
   * The numbered suffixes tell overloads apart: _0 takes no arguments, _1 takes field values, and
   * _2 copies the object at another address.
   */
  public final static native long new_TrackLocation__SWIG_0();
  /**
   * The argument types match the getters below in order: two doubles, a long and a float.
   */
  public final static native long new_TrackLocation__SWIG_1(double jarg1, double jarg2, long jarg3, float jarg4);
  public final static native long new_TrackLocation__SWIG_2(long jarg1, TrackLocation jarg1_);
  public final static native double TrackLocation_getLatitude(long jarg1, TrackLocation jarg1_);
  public final static native double TrackLocation_getLongitude(long jarg1, TrackLocation jarg1_);
  public final static native long TrackLocation_getTime(long jarg1, TrackLocation jarg1_);
  public final static native float TrackLocation_getSpeed(long jarg1, TrackLocation jarg1_);
  /**
   * Reads a static native constant, so no object address is passed.
   */
  public final static native float TrackLocation_SPEED_UNKNOWN_get();
  public final static native long new_JTrackLocationVector();
  public final static native void JTrackLocationVector_clear(long jarg1, JTrackLocationVector jarg1_);
  /**
   * Inserts at the index given by the int, before the element's address and wrapper.
   */
  public final static native void JTrackLocationVector_add(long jarg1, JTrackLocationVector jarg1_, int jarg2, long jarg3, TrackLocation jarg3_);
  public final static native long JTrackLocationVector_get(long jarg1, JTrackLocationVector jarg1_, int jarg2);
  /**
   * Like get and remove, returns an element address rather than a wrapper, which the caller must
   * wrap itself.
   */
  public final static native long JTrackLocationVector_set(long jarg1, JTrackLocationVector jarg1_, int jarg2, long jarg3, TrackLocation jarg3_);
  public final static native long JTrackLocationVector_remove(long jarg1, JTrackLocationVector jarg1_, int jarg2);
  public final static native void delete_JTrackLocationVector(long jarg1);
  public final static native long JTrackLocationVector_back(long jarg1, JTrackLocationVector jarg1_);
  public final static native void JTrackLocationVector_push_back(long jarg1, JTrackLocationVector jarg1_, long jarg2, TrackLocation jarg2_);
  public final static native int JTrackLocationVector_size(long jarg1, JTrackLocationVector jarg1_);
  public final static native void delete_TrackInfo(long jarg1);
  public final static native long new_TrackInfo__SWIG_0();
  /**
   * Takes every field in one call, but not in getter order: a double comes between the name and
   * the two longs, so arguments must be matched by type and position with care.
   */
  public final static native long new_TrackInfo__SWIG_1(int jarg1, String jarg2, double jarg3, long jarg4, long jarg5, double jarg6, double jarg7, double jarg8, double jarg9, double jarg10, double jarg11, double jarg12, boolean jarg13);
  public final static native long new_TrackInfo__SWIG_2(long jarg1, TrackInfo jarg1_);
  public final static native int TrackInfo_getId(long jarg1, TrackInfo jarg1_);
  public final static native String TrackInfo_getName(long jarg1, TrackInfo jarg1_);
  public final static native long TrackInfo_getStartTime(long jarg1, TrackInfo jarg1_);
  public final static native long TrackInfo_getEndTime(long jarg1, TrackInfo jarg1_);
  public final static native double TrackInfo_getDistance(long jarg1, TrackInfo jarg1_);
  public final static native double TrackInfo_getStartLat(long jarg1, TrackInfo jarg1_);
  public final static native double TrackInfo_getStartLon(long jarg1, TrackInfo jarg1_);
  public final static native double TrackInfo_getEndLat(long jarg1, TrackInfo jarg1_);
  public final static native double TrackInfo_getEndLon(long jarg1, TrackInfo jarg1_);
  public final static native double TrackInfo_getAvgSpeed(long jarg1, TrackInfo jarg1_);
  public final static native double TrackInfo_getMaxSpeed(long jarg1, TrackInfo jarg1_);
  public final static native double TrackInfo_getMinSpeed(long jarg1, TrackInfo jarg1_);
  public final static native boolean TrackInfo_isVisible(long jarg1, TrackInfo jarg1_);
  public final static native long new_JTrackInfoVector();
  public final static native void JTrackInfoVector_clear(long jarg1, JTrackInfoVector jarg1_);
  public final static native void JTrackInfoVector_add(long jarg1, JTrackInfoVector jarg1_, int jarg2, long jarg3, TrackInfo jarg3_);
  public final static native long JTrackInfoVector_get(long jarg1, JTrackInfoVector jarg1_, int jarg2);
  public final static native long JTrackInfoVector_set(long jarg1, JTrackInfoVector jarg1_, int jarg2, long jarg3, TrackInfo jarg3_);
  public final static native long JTrackInfoVector_remove(long jarg1, JTrackInfoVector jarg1_, int jarg2);
  public final static native void delete_JTrackInfoVector(long jarg1);
  public final static native long JTrackInfoVector_back(long jarg1, JTrackInfoVector jarg1_);
  public final static native void JTrackInfoVector_push_back(long jarg1, JTrackInfoVector jarg1_, long jarg2, TrackInfo jarg2_);
  public final static native int JTrackInfoVector_size(long jarg1, JTrackInfoVector jarg1_);
  /**
   * These helpers take and return plain Java Strings and involve no native object address.
   */
  public final static native String WStringToString(String jarg1);
  public final static native String WStringToStringBis(String jarg1);
  /**
   * Overload _0 takes an extra long that _1 leaves out; both return the address of a native
   * result.
   */
  public final static native long stringTokenize__SWIG_0(String jarg1, char jarg2, long jarg3);
  public final static native long stringTokenize__SWIG_1(String jarg1, char jarg2);
  public final static native void delete_TrackControllerInterface(long jarg1);
  public final static native String TrackControllerInterface_getID(long jarg1, TrackControllerInterface jarg1_);
  /**
   * Takes two strings and an int; the controller's address and wrapper come first, as with every
   * controller call.
   */
  public final static native void TrackControllerInterface_init(long jarg1, TrackControllerInterface jarg1_, String jarg2, String jarg3, int jarg4);
  public final static native void TrackControllerInterface_startTrack(long jarg1, TrackControllerInterface jarg1_);
  public final static native void TrackControllerInterface_stopTrack(long jarg1, TrackControllerInterface jarg1_);
  /**
   * Unlike the float speed of a track point, the last value is passed as a double.
   */
  public final static native void TrackControllerInterface_updateTrack(long jarg1, TrackControllerInterface jarg1_, double jarg2, double jarg3, long jarg4, double jarg5);
  /**
   * Returns nothing; the list is written into the vector whose address the caller passes, so that
   * vector must be created first.
   */
  public final static native void TrackControllerInterface_getTrackLocationList(long jarg1, TrackControllerInterface jarg1_, int jarg2, long jarg3, JTrackLocationVector jarg3_);
  public final static native long TrackControllerInterface_getTrackInfo(long jarg1, TrackControllerInterface jarg1_, int jarg2);
  /**
   * Fills a caller-supplied track summary vector in the same way.
   */
  public final static native void TrackControllerInterface_getTrackInfoList(long jarg1, TrackControllerInterface jarg1_, long jarg2, JTrackInfoVector jarg2_);
  public final static native void TrackControllerInterface_setTrackName(long jarg1, TrackControllerInterface jarg1_, int jarg2, String jarg3);
  public final static native void TrackControllerInterface_setTrackVisibility(long jarg1, TrackControllerInterface jarg1_, int jarg2, boolean jarg3);
  public final static native void TrackControllerInterface_deleteTrack(long jarg1, TrackControllerInterface jarg1_, int jarg2);
}

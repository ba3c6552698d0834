/*
 * Keeps one Database per run through Engine.single and hands out markers, reviews and vectors as
 * Engine handles, which the getters resolve and the delete functions free. The sync's records go
 * into markers and reviews, and updateDetails keeps only the id, name, position and details text
 * of the figures it is passed. addMarker puts display markers in a separate map and numbers them
 * from 1,000,000 upward, so getMarker looks in that map first and detectClicked adds the database
 * markers only while showDb is set.
 */
package stubs.engine;

import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainControllerInterface;
import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainMarker;
import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainReview;
import com.ralnoza.swig.activecaptaincontroller.JActiveCaptainReviewVector;
import com.ralnoza.swig.activecaptaincontroller.JActiveCaptainVector;
import com.ralnoza.swig.activecaptaincontroller.activecaptain_controllerJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the native ActiveCaptain controller: its offline database (markers with their
 * details text, reviews by marker, the two update times) as the sync writes it, the markers the app
 * adds for display, search by name, and the marker under a tap on the chart. Marker, review and
 * vector objects are handles whose state is kept here; a vector hands out copies, so freeing one
 * never frees what the database keeps.
 */
@Implements(activecaptain_controllerJNI.class)
public class ShadowActiveCaptainController {

  static final class Marker {
    int id;
    double lat;
    double lon;
    String name;
    String desc;
    long time;
    String bitmap;

    Marker copy() {
      Marker m = new Marker();
      m.id = id; m.lat = lat; m.lon = lon; m.name = name; m.desc = desc; m.time = time; m.bitmap = bitmap;
      return m;
    }
  }

  static final class Review {
    int markerId;
    int reviewId;
    String json;
  }

  /** The controller's state in this run. */
  public static final class Database {
    final Map<Integer, Marker> markers = new TreeMap<>();
    final Map<Integer, Map<Integer, String>> reviews = new TreeMap<>();
    final Map<Integer, Marker> shown = new TreeMap<>();
    int nextShown = 1_000_000;
    long detailsTime;
    long reviewsTime;
    boolean showDb;
  }

  /** For tests and the launcher: the database of this run. */
  public static Database db() {
    return Engine.single(Database.class);
  }

  /** Number of markers and of reviews in the database. */
  public static int[] counts() {
    int reviews = 0;
    for (Map<Integer, String> r : db().reviews.values()) {
      reviews += r.size();
    }
    return new int[] {db().markers.size(), reviews};
  }

  /** The stored review texts (JSON) of a marker. */
  public static List<String> reviewsOf(int markerId) {
    return new ArrayList<>(db().reviews.getOrDefault(markerId, new TreeMap<>()).values());
  }

  // ---- controller

  @Implementation protected static String ActiveCaptainControllerInterface_getID(long p, ActiveCaptainControllerInterface c) { return ShadowControllerManager.id(p); }

  /** The stand-in's database is installed with the chart content. */
  @Implementation protected static boolean ActiveCaptainControllerInterface_isDatabaseDefined(long p, ActiveCaptainControllerInterface c) { return true; }

  @Implementation protected static void ActiveCaptainControllerInterface_setShowDbMarkers(long p, ActiveCaptainControllerInterface c, boolean show) { db().showDb = show; }
  @Implementation protected static boolean ActiveCaptainControllerInterface_isShowDbMarkers(long p, ActiveCaptainControllerInterface c) { return db().showDb; }
  @Implementation protected static long ActiveCaptainControllerInterface_getDetailsUpdateTimeStamp(long p, ActiveCaptainControllerInterface c) { return db().detailsTime; }
  @Implementation protected static void ActiveCaptainControllerInterface_setDetailsUpdateTimeStamp(long p, ActiveCaptainControllerInterface c, long t) { db().detailsTime = t; }
  @Implementation protected static long ActiveCaptainControllerInterface_getReviewsUpdateTimeStamp(long p, ActiveCaptainControllerInterface c) { return db().reviewsTime; }
  @Implementation protected static void ActiveCaptainControllerInterface_setReviewsUpdateTimeStamp(long p, ActiveCaptainControllerInterface c, long t) { db().reviewsTime = t; }

  /** A marker record of the sync: id, name (URL-encoded), figures, position and details text. */
  @Implementation
  protected static synchronized void ActiveCaptainControllerInterface_updateDetails(long p, ActiveCaptainControllerInterface c, int markerId, String name,
      int type, int ratingSum, int ratingCount, int badge, int coOpStart, int coOpEnd, int lkCategory, int lkSubCategory, float lat, float lon, String desc) {
    Marker m = new Marker();
    m.id = markerId; m.name = name; m.lat = lat; m.lon = lon; m.desc = desc;
    db().markers.put(markerId, m);
  }

  @Implementation
  protected static synchronized void ActiveCaptainControllerInterface_updateReviews(long p, ActiveCaptainControllerInterface c, int markerId, int reviewId, String review) {
    db().reviews.computeIfAbsent(markerId, k -> new TreeMap<>()).put(reviewId, review);
  }

  @Implementation
  protected static void ActiveCaptainControllerInterface_addReview(long p, ActiveCaptainControllerInterface c, int markerId, int reviewId, String review) {
    ActiveCaptainControllerInterface_updateReviews(p, c, markerId, reviewId, review);
  }

  @Implementation
  protected static synchronized void ActiveCaptainControllerInterface_getReviews(long p, ActiveCaptainControllerInterface c, int markerId, long v, JActiveCaptainReviewVector vector) {
    List<Long> list = Engine.get(v);
    for (Map.Entry<Integer, String> r : db().reviews.getOrDefault(markerId, new TreeMap<>()).entrySet()) {
      Review review = new Review();
      review.markerId = markerId; review.reviewId = r.getKey(); review.json = r.getValue();
      list.add(Engine.put(review));
    }
  }

  /** Database markers whose name holds the text, letter case and URL encoding aside. */
  @Implementation
  protected static synchronized void ActiveCaptainControllerInterface_searchMarkers(long p, ActiveCaptainControllerInterface c, long v, JActiveCaptainVector vector, String text) {
    List<Long> list = Engine.get(v);
    String wanted = decode(text).toLowerCase();
    for (Marker m : db().markers.values()) {
      if (decode(m.name).toLowerCase().contains(wanted)) {
        list.add(Engine.put(m.copy()));
      }
    }
  }

  @Implementation
  protected static synchronized int ActiveCaptainControllerInterface_addMarker(long p, ActiveCaptainControllerInterface c, double lat, double lon, String name, String desc,
      long time, String bitmap, String imageUrl) {
    Marker m = new Marker();
    m.id = db().nextShown++; m.lat = lat; m.lon = lon; m.name = name; m.desc = desc; m.time = time; m.bitmap = bitmap;
    db().shown.put(m.id, m);
    return m.id;
  }

  @Implementation protected static synchronized void ActiveCaptainControllerInterface_deleteMarker(long p, ActiveCaptainControllerInterface c, int id) { db().shown.remove(id); }
  @Implementation protected static synchronized void ActiveCaptainControllerInterface_deleteAllMarkers(long p, ActiveCaptainControllerInterface c) { db().shown.clear(); }

  @Implementation
  protected static synchronized void ActiveCaptainControllerInterface_getAllMarkers(long p, ActiveCaptainControllerInterface c, long v, JActiveCaptainVector vector) {
    List<Long> list = Engine.get(v);
    for (Marker m : db().shown.values()) {
      list.add(Engine.put(m.copy()));
    }
  }

  /** A shown marker, else a database marker (those are drawn while the database markers show). */
  @Implementation
  protected static synchronized long ActiveCaptainControllerInterface_getMarker(long p, ActiveCaptainControllerInterface c, int id) {
    Marker m = db().shown.containsKey(id) ? db().shown.get(id) : db().markers.get(id);
    return m == null ? 0 : Engine.put(m.copy());
  }

  /**
   * The nearest marker on show within MapTap.RADIUS pixels of (x, y), else -1: the shown ones, and
   * the database ones while they show.
   */
  @Implementation
  protected static synchronized int ActiveCaptainControllerInterface_detectClicked(long p, ActiveCaptainControllerInterface c, int x, int y) {
    List<Marker> onShow = new ArrayList<>(db().shown.values());
    if (db().showDb) {
      onShow.addAll(db().markers.values());
    }
    Marker found = MapTap.at(x, y).nearest(onShow, m -> m.lat, m -> m.lon);
    return found == null ? -1 : found.id;
  }

  // ---- markers, reviews and their vectors

  @Implementation
  protected static long new_ActiveCaptainMarker__SWIG_1(int id, double lat, double lon, String name, String desc, long time, String bitmap) {
    Marker m = new Marker();
    m.id = id; m.lat = lat; m.lon = lon; m.name = name; m.desc = desc; m.time = time; m.bitmap = bitmap;
    return Engine.put(m);
  }

  @Implementation protected static long new_ActiveCaptainMarker__SWIG_0() { return Engine.put(new Marker()); }
  @Implementation protected static int ActiveCaptainMarker_getMarkerId(long p, ActiveCaptainMarker m) { return marker(p).id; }
  @Implementation protected static double ActiveCaptainMarker_getLatitude(long p, ActiveCaptainMarker m) { return marker(p).lat; }
  @Implementation protected static double ActiveCaptainMarker_getLongitude(long p, ActiveCaptainMarker m) { return marker(p).lon; }
  @Implementation protected static String ActiveCaptainMarker_getName(long p, ActiveCaptainMarker m) { return marker(p).name; }
  @Implementation protected static String ActiveCaptainMarker_getDesc(long p, ActiveCaptainMarker m) { return marker(p).desc; }
  @Implementation protected static long ActiveCaptainMarker_getTime(long p, ActiveCaptainMarker m) { return marker(p).time; }
  @Implementation protected static String ActiveCaptainMarker_getBitmapPath(long p, ActiveCaptainMarker m) { return marker(p).bitmap; }
  @Implementation protected static void delete_ActiveCaptainMarker(long p) { Engine.remove(p); }

  @Implementation
  protected static long new_ActiveCaptainReview__SWIG_1(int markerId, int reviewId, String json) {
    Review r = new Review();
    r.markerId = markerId; r.reviewId = reviewId; r.json = json;
    return Engine.put(r);
  }

  @Implementation protected static int ActiveCaptainReview_getMarkerId(long p, ActiveCaptainReview r) { return Engine.<Review>get(p).markerId; }
  @Implementation protected static double ActiveCaptainReview_getReviewId(long p, ActiveCaptainReview r) { return Engine.<Review>get(p).reviewId; }
  @Implementation protected static String ActiveCaptainReview_getReview(long p, ActiveCaptainReview r) { return Engine.<Review>get(p).json; }
  @Implementation protected static void delete_ActiveCaptainReview(long p) { Engine.remove(p); }

  @Implementation protected static long new_JActiveCaptainVector() { return Engine.put(new ArrayList<Long>()); }
  @Implementation protected static int JActiveCaptainVector_size(long v, JActiveCaptainVector j) { return Engine.<List<Long>>get(v).size(); }
  @Implementation protected static long JActiveCaptainVector_get(long v, JActiveCaptainVector j, int i) { return Engine.put(marker(Engine.<List<Long>>get(v).get(i)).copy()); }
  @Implementation protected static void JActiveCaptainVector_push_back(long v, JActiveCaptainVector j, long m, ActiveCaptainMarker mj) { Engine.<List<Long>>get(v).add(Engine.put(marker(m).copy())); }
  @Implementation protected static void JActiveCaptainVector_clear(long v, JActiveCaptainVector j) { Engine.<List<Long>>get(v).clear(); }
  @Implementation protected static void delete_JActiveCaptainVector(long v) { Engine.remove(v); }

  @Implementation protected static long new_JActiveCaptainReviewVector() { return Engine.put(new ArrayList<Long>()); }
  @Implementation protected static int JActiveCaptainReviewVector_size(long v, JActiveCaptainReviewVector j) { return Engine.<List<Long>>get(v).size(); }
  @Implementation protected static long JActiveCaptainReviewVector_get(long v, JActiveCaptainReviewVector j, int i) { return Engine.<List<Long>>get(v).get(i); }
  @Implementation protected static void delete_JActiveCaptainReviewVector(long v) { Engine.remove(v); }

  private static Marker marker(long handle) {
    return Engine.get(handle);
  }

  private static String decode(String text) {
    try {
      return URLDecoder.decode(String.valueOf(text), "UTF-8");
    } catch (Exception e) {
      return String.valueOf(text);
    }
  }
}

/*
 * Replaces the native methods of the SWIG-generated track_controllerJNI class with plain Java
 * under Robolectric, so no native library runs. The tracks live in one Tracks object that
 * Engine.single hands out. Every handle the Java wrappers pass in (p for an info or a location, v
 * for a vector) is looked up in Engine rather than pointing at native memory.
 */
package stubs.engine;

import com.ralnoza.swig.trackcontroller.JTrackInfoVector;
import com.ralnoza.swig.trackcontroller.JTrackLocationVector;
import com.ralnoza.swig.trackcontroller.TrackControllerInterface;
import com.ralnoza.swig.trackcontroller.TrackInfo;
import com.ralnoza.swig.trackcontroller.TrackLocation;
import com.ralnoza.swig.trackcontroller.track_controllerJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the native track controller: keeps the recorded tracks (start, update with a
 * position, time and speed, stop), lists them and their locations, renames, shows/hides and
 * deletes them, and computes each track's distance (km, as the track info screen formats it),
 * duration and average/maximum speed (m/s) from its points. Locations, infos and vectors are handles into {@link Engine}; their delete
 * calls are left to the default no-op, so a late finalizer never drops a newer run's handle.
 */
@Implements(track_controllerJNI.class)
public class ShadowTrackController {

  static final float SPEED_UNKNOWN = -1f;

  /** One location: latitude, longitude, time (ms) and speed (m/s or SPEED_UNKNOWN). */
  static final class Loc {
    final double lat;
    final double lon;
    final long time;
    final float speed;

    Loc(double lat, double lon, long time, float speed) {
      this.lat = lat;
      this.lon = lon;
      this.time = time;
      this.speed = speed;
    }
  }

  static final class Track {
    int id;
    String name;
    boolean visible = true;
    final List<Loc> locations = new ArrayList<>();
  }

  /** The tracks of this run; current is the one being recorded. */
  static final class Tracks {
    final List<Track> list = new ArrayList<>();
    Track current;
    int nextId = 1;
  }

  /** A TrackInfo's values, computed when the info is handed out. */
  static final class Info {
    int id;
    String name = "";
    long startTime;
    long endTime;
    double distance;
    double startLat;
    double startLon;
    double endLat;
    double endLon;
    double avgSpeed = SPEED_UNKNOWN;
    double maxSpeed = SPEED_UNKNOWN;
    boolean visible;
  }

  private static Tracks tracks() {
    return Engine.single(Tracks.class);
  }

  private static Track find(int id) {
    for (Track track : tracks().list) {
      if (track.id == id) {
        return track;
      }
    }
    return null;
  }

  /** Great-circle distance in metres. */
  static double distance(Loc a, Loc b) {
    double lat1 = Math.toRadians(a.lat);
    double lat2 = Math.toRadians(b.lat);
    double dLat = lat2 - lat1;
    double dLon = Math.toRadians(b.lon - a.lon);
    double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
        + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
    return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
  }

  static Info info(Track track) {
    Info info = new Info();
    info.id = track.id;
    info.name = track.name;
    info.visible = track.visible;
    List<Loc> locs = track.locations;
    if (locs.isEmpty()) {
      return info;
    }
    Loc first = locs.get(0);
    Loc last = locs.get(locs.size() - 1);
    info.startLat = first.lat;
    info.startLon = first.lon;
    info.endLat = last.lat;
    info.endLon = last.lon;
    info.startTime = first.time;
    info.endTime = last.time;
    // A point's speed is the one given, else the speed over the leg that ends at it.
    for (int i = 1; i < locs.size(); i++) {
      Loc a = locs.get(i - 1);
      Loc b = locs.get(i);
      double leg = distance(a, b);
      info.distance += leg / 1000.0;
      double speed = b.speed != SPEED_UNKNOWN ? b.speed : b.time > a.time ? leg * 1000.0 / (b.time - a.time) : SPEED_UNKNOWN;
      if (speed != SPEED_UNKNOWN) {
        info.maxSpeed = Math.max(info.maxSpeed, speed);
      }
    }
    if (info.endTime > info.startTime) {
      info.avgSpeed = info.distance * 1000000.0 / (info.endTime - info.startTime);
    }
    return info;
  }

  // TrackControllerInterface

  @Implementation
  protected static String TrackControllerInterface_getID(long p, TrackControllerInterface c) {
    return ShadowControllerManager.id(p);
  }

  @Implementation
  protected static void TrackControllerInterface_startTrack(long p, TrackControllerInterface c) {
    Tracks tracks = tracks();
    Track track = new Track();
    track.id = tracks.nextId++;
    track.name = "Track " + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    tracks.list.add(track);
    tracks.current = track;
  }

  @Implementation
  protected static void TrackControllerInterface_stopTrack(long p, TrackControllerInterface c) {
    tracks().current = null;
  }

  @Implementation
  protected static void TrackControllerInterface_updateTrack(long p, TrackControllerInterface c, double lat, double lon, long time, double speed) {
    Track current = tracks().current;
    if (current != null) {
      current.locations.add(new Loc(lat, lon, time, (float) speed));
    }
  }

  @Implementation
  protected static void TrackControllerInterface_getTrackInfoList(long p, TrackControllerInterface c, long v, JTrackInfoVector vector) {
    List<Object> out = Engine.get(v);
    out.clear();
    for (Track track : tracks().list) {
      out.add(info(track));
    }
  }

  @Implementation
  protected static long TrackControllerInterface_getTrackInfo(long p, TrackControllerInterface c, int id) {
    Track track = find(id);
    return Engine.put(track == null ? new Info() : info(track));
  }

  @Implementation
  protected static void TrackControllerInterface_getTrackLocationList(long p, TrackControllerInterface c, int id, long v, JTrackLocationVector vector) {
    List<Object> out = Engine.get(v);
    out.clear();
    Track track = find(id);
    if (track != null) {
      out.addAll(track.locations);
    }
  }

  @Implementation
  protected static void TrackControllerInterface_setTrackName(long p, TrackControllerInterface c, int id, String name) {
    Track track = find(id);
    if (track != null) {
      track.name = name;
    }
  }

  @Implementation
  protected static void TrackControllerInterface_setTrackVisibility(long p, TrackControllerInterface c, int id, boolean visible) {
    Track track = find(id);
    if (track != null) {
      track.visible = visible;
    }
  }

  @Implementation
  protected static void TrackControllerInterface_deleteTrack(long p, TrackControllerInterface c, int id) {
    Tracks tracks = tracks();
    Track track = find(id);
    if (track != null) {
      tracks.list.remove(track);
      if (tracks.current == track) {
        tracks.current = null;
      }
    }
  }

  // TrackLocation

  @Implementation
  protected static long new_TrackLocation__SWIG_1(double lat, double lon, long time, float speed) {
    return Engine.put(new Loc(lat, lon, time, speed));
  }

  @Implementation
  protected static float TrackLocation_SPEED_UNKNOWN_get() {
    return SPEED_UNKNOWN;
  }

  @Implementation
  protected static double TrackLocation_getLatitude(long p, TrackLocation l) {
    return Engine.<Loc>get(p).lat;
  }

  @Implementation
  protected static double TrackLocation_getLongitude(long p, TrackLocation l) {
    return Engine.<Loc>get(p).lon;
  }

  @Implementation
  protected static long TrackLocation_getTime(long p, TrackLocation l) {
    return Engine.<Loc>get(p).time;
  }

  @Implementation
  protected static float TrackLocation_getSpeed(long p, TrackLocation l) {
    return Engine.<Loc>get(p).speed;
  }

  // TrackInfo

  @Implementation protected static int TrackInfo_getId(long p, TrackInfo t) { return Engine.<Info>get(p).id; }
  @Implementation protected static String TrackInfo_getName(long p, TrackInfo t) { return Engine.<Info>get(p).name; }
  @Implementation protected static long TrackInfo_getStartTime(long p, TrackInfo t) { return Engine.<Info>get(p).startTime; }
  @Implementation protected static long TrackInfo_getEndTime(long p, TrackInfo t) { return Engine.<Info>get(p).endTime; }
  @Implementation protected static double TrackInfo_getDistance(long p, TrackInfo t) { return Engine.<Info>get(p).distance; }
  @Implementation protected static double TrackInfo_getStartLat(long p, TrackInfo t) { return Engine.<Info>get(p).startLat; }
  @Implementation protected static double TrackInfo_getStartLon(long p, TrackInfo t) { return Engine.<Info>get(p).startLon; }
  @Implementation protected static double TrackInfo_getEndLat(long p, TrackInfo t) { return Engine.<Info>get(p).endLat; }
  @Implementation protected static double TrackInfo_getEndLon(long p, TrackInfo t) { return Engine.<Info>get(p).endLon; }
  @Implementation protected static double TrackInfo_getAvgSpeed(long p, TrackInfo t) { return Engine.<Info>get(p).avgSpeed; }
  @Implementation protected static double TrackInfo_getMaxSpeed(long p, TrackInfo t) { return Engine.<Info>get(p).maxSpeed; }
  @Implementation protected static boolean TrackInfo_isVisible(long p, TrackInfo t) { return Engine.<Info>get(p).visible; }

  // vectors: a handle whose state is a list; get hands out a handle of its own for the element

  @Implementation
  protected static long new_JTrackInfoVector() {
    return Engine.put(new ArrayList<Object>());
  }

  @Implementation
  protected static int JTrackInfoVector_size(long p, JTrackInfoVector v) {
    return Engine.<List<Object>>get(p).size();
  }

  @Implementation
  protected static long JTrackInfoVector_get(long p, JTrackInfoVector v, int index) {
    return Engine.put(Engine.<List<Object>>get(p).get(index));
  }

  @Implementation
  protected static long new_JTrackLocationVector() {
    return Engine.put(new ArrayList<Object>());
  }

  @Implementation
  protected static int JTrackLocationVector_size(long p, JTrackLocationVector v) {
    return Engine.<List<Object>>get(p).size();
  }

  @Implementation
  protected static long JTrackLocationVector_get(long p, JTrackLocationVector v, int index) {
    return Engine.put(Engine.<List<Object>>get(p).get(index));
  }
}

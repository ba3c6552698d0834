package stubs.engine;

import com.ralnoza.swig.positionandrangecontroller.PositionAndRangeControllerInterface;
import com.ralnoza.swig.positionandrangecontroller.Tuple2D;

import java.util.Map;

/**
 * Part of the engine stand-in: where a tap at screen pixels falls on the chart, for the
 * controllers that detect their own objects under a tap (favourite pins, route pins and legs).
 * The pixel is turned into a position by the position-and-range controller's screenToPosition;
 * distances are in metres on a local flat projection.
 */
final class MapTap {

  /** Pixels around an object that still count as a tap on it. */
  static final int RADIUS = 30;

  final double latitude;
  final double longitude;
  /** RADIUS pixels in metres at this tap. */
  final double tolerance;

  private MapTap(double latitude, double longitude, double tolerance) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.tolerance = tolerance;
  }

  /** The tap at (x, y), or null while no position-and-range controller exists. */
  static MapTap at(int x, int y) {
    Long handle = null;
    ShadowControllerManager.Controllers controllers = Engine.single(ShadowControllerManager.Controllers.class);
    for (Map.Entry<String, Long> e : controllers.byId.entrySet()) {
      if (e.getKey().startsWith("PositionAndRange#")) {
        handle = e.getValue();
      }
    }
    if (handle == null) {
      return null;
    }
    PositionAndRangeControllerInterface pr = new PositionAndRangeControllerInterface(handle, false);
    Tuple2D tap = pr.screenToPosition(x, y);
    Tuple2D edge = pr.screenToPosition(x + RADIUS, y);
    MapTap t = new MapTap(tap.getFirst(), tap.getSecond(), 0);
    return new MapTap(t.latitude, t.longitude, t.metresTo(edge.getFirst(), edge.getSecond()));
  }

  /** Metres from the tap to a position. */
  double metresTo(double lat, double lon) {
    double[] p = project(lat, lon);
    return Math.hypot(p[0], p[1]);
  }

  /** A position as metres east and north of the tap. */
  double[] project(double lat, double lon) {
    double east = Math.toRadians(lon - longitude) * 6371000.0 * Math.cos(Math.toRadians(latitude));
    double north = Math.toRadians(lat - latitude) * 6371000.0;
    return new double[] {east, north};
  }

  /**
   * Where along the leg a-b the point nearest to the tap lies (0 at a, 1 at b), or -1 when the
   * leg passes farther than the tolerance.
   */
  double alongLeg(double latA, double lonA, double latB, double lonB) {
    double[] a = project(latA, lonA);
    double[] b = project(latB, lonB);
    double dx = b[0] - a[0];
    double dy = b[1] - a[1];
    double len2 = dx * dx + dy * dy;
    double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, -(a[0] * dx + a[1] * dy) / len2));
    double d = Math.hypot(a[0] + t * dx, a[1] + t * dy);
    return d <= tolerance ? t : -1;
  }
}

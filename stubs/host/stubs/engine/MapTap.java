package stubs.engine;

import java.util.function.ToDoubleFunction;

/**
 * Part of the engine stand-in: where a tap at screen pixels falls on the chart, for the
 * controllers that detect their own objects under a tap (favourite pins, route pins and legs).
 * The pixel is turned into a position as the position-and-range stand-in places the chart;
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

  /** The tap at (x, y). */
  static MapTap at(int x, int y) {
    double[] tap = ShadowPositionAndRange.screenToPosition(x, y);
    double[] edge = ShadowPositionAndRange.screenToPosition(x + RADIUS, y);
    MapTap t = new MapTap(tap[0], tap[1], 0);
    return new MapTap(t.latitude, t.longitude, t.metresTo(edge[0], edge[1]));
  }

  /** Metres from the tap to a position. */
  double metresTo(double lat, double lon) {
    double[] p = project(lat, lon);
    return Math.hypot(p[0], p[1]);
  }

  /** The item nearest to the tap within the tolerance, else null. */
  <T> T nearest(Iterable<T> items, ToDoubleFunction<T> latitude, ToDoubleFunction<T> longitude) {
    T found = null;
    double best = tolerance;
    for (T item : items) {
      double d = metresTo(latitude.applyAsDouble(item), longitude.applyAsDouble(item));
      if (d <= best) {
        best = d;
        found = item;
      }
    }
    return found;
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

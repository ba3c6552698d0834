package stubs.engine;

import com.ralnoza.swig.positionandrangecontroller.PositionAndRangeControllerInterface;
import com.ralnoza.swig.positionandrangecontroller.Tuple2D;
import com.ralnoza.swig.positionandrangecontroller.position_range_controllerJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native position-and-range controller: it keeps the chart centre, the range
 * (metres across the surface's width), pitch and yaw, and turns surface pixels into positions on a
 * flat projection around the centre. Tuple2D values are pairs in the engine table.
 */
@Implements(position_range_controllerJNI.class)
public class ShadowPositionAndRange {

  /** The view of the chart. */
  public static final class View {
    public double latitude = 59.4437;
    public double longitude = 24.7536;
    public double range = 10000.0;
    public double pitch = 90.0;
    public double yaw = 0.0;
  }

  public static View view() {
    return Engine.single(View.class);
  }

  private static final double METRES_PER_DEGREE = 111320.0;

  @Implementation
  protected static double PositionAndRangeControllerInterface_getRange(long p, PositionAndRangeControllerInterface c) {
    return view().range;
  }

  @Implementation
  protected static void PositionAndRangeControllerInterface_setRange(long p, PositionAndRangeControllerInterface c, double range) {
    view().range = range;
  }

  @Implementation
  protected static void PositionAndRangeControllerInterface_setPosition(long p, PositionAndRangeControllerInterface c,
      double lat, double lon) {
    view().latitude = lat;
    view().longitude = lon;
  }

  @Implementation
  protected static long PositionAndRangeControllerInterface_getPostition(long p, PositionAndRangeControllerInterface c) {
    return Engine.put(new double[] {view().latitude, view().longitude});
  }

  @Implementation
  protected static double PositionAndRangeControllerInterface_getPitchAngle(long p, PositionAndRangeControllerInterface c) {
    return view().pitch;
  }

  @Implementation
  protected static void PositionAndRangeControllerInterface_setPitchAngle(long p, PositionAndRangeControllerInterface c, double a) {
    view().pitch = a;
  }

  @Implementation
  protected static double PositionAndRangeControllerInterface_getYawAngle(long p, PositionAndRangeControllerInterface c) {
    return view().yaw;
  }

  @Implementation
  protected static void PositionAndRangeControllerInterface_setYawAngle(long p, PositionAndRangeControllerInterface c, double a) {
    view().yaw = a;
  }

  /** The chart centre. */
  public static double[] centre() {
    return new double[] {view().latitude, view().longitude};
  }

  /** Metres per surface pixel at the current range. */
  public static double metresPerPixel() {
    return view().range / ShadowMainController.chart().width;
  }

  /** The position under a surface pixel, on a flat projection around the centre. */
  public static double[] screenToPosition(int x, int y) {
    ShadowMainController.Chart chart = ShadowMainController.chart();
    View v = view();
    double north = (chart.height / 2.0 - y) * metresPerPixel();
    double east = (x - chart.width / 2.0) * metresPerPixel();
    double lat = v.latitude + north / METRES_PER_DEGREE;
    double lon = v.longitude + east / (METRES_PER_DEGREE * Math.cos(Math.toRadians(v.latitude)));
    return new double[] {lat, lon};
  }

  @Implementation
  protected static String PositionAndRangeControllerInterface_getID(long p, PositionAndRangeControllerInterface c) {
    return ShadowControllerManager.id(p);
  }

  @Implementation
  protected static long PositionAndRangeControllerInterface_screenToPosition(long p, PositionAndRangeControllerInterface c,
      int x, int y) {
    return Engine.put(screenToPosition(x, y));
  }

  @Implementation protected static long new_Tuple2D__SWIG_0(double a, double b) { return Engine.put(new double[] {a, b}); }
  @Implementation protected static long new_Tuple2D__SWIG_1(double a) { return Engine.put(new double[] {a, a}); }
  @Implementation protected static long new_Tuple2D__SWIG_2() { return Engine.put(new double[] {0, 0}); }
  @Implementation protected static void delete_Tuple2D(long p) { Engine.remove(p); }
  @Implementation protected static double Tuple2D_getFirst(long p, Tuple2D t) { return Engine.<double[]>get(p)[0]; }
  @Implementation protected static double Tuple2D_getSecond(long p, Tuple2D t) { return Engine.<double[]>get(p)[1]; }
  @Implementation protected static void Tuple2D_setFirst(long p, Tuple2D t, double v) { Engine.<double[]>get(p)[0] = v; }
  @Implementation protected static void Tuple2D_setSecond(long p, Tuple2D t, double v) { Engine.<double[]>get(p)[1] = v; }
}

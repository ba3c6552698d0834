package stubs.engine;

import com.ralnoza.swig.positionandrangecontroller.PositionAndRangeControllerInterface;
import com.ralnoza.swig.positionandrangecontroller.Tuple2D;
import com.ralnoza.swig.positionandrangecontroller.position_range_controllerJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native position-and-range controller: the chart centre (latitude, longitude)
 * and range (metres shown across the screen), one view per run. A screen point maps to a position
 * around the centre of a nominal 480 x 800 pixel screen. A Tuple2D is a handle whose state is a
 * double[2].
 */
@Implements(position_range_controllerJNI.class)
public class ShadowPositionAndRangeController {

  static final class View {
    double lat = 59.4437;
    double lon = 24.7536;
    double range = 20000;
  }

  private static View view() {
    return Engine.single(View.class);
  }

  public static double[] centre() {
    return new double[] {view().lat, view().lon};
  }

  public static double metresPerPixel() {
    return view().range / 480;
  }

  public static double[] screenToPosition(int x, int y) {
    double north = (400 - y) * metresPerPixel();
    double east = (x - 240) * metresPerPixel();
    double lat = view().lat + north / 111320;
    double lon = view().lon + east / (111320 * Math.cos(Math.toRadians(view().lat)));
    return new double[] {lat, lon};
  }

  @Implementation protected static String PositionAndRangeControllerInterface_getID(long p, PositionAndRangeControllerInterface c) { return ShadowControllerManager.id(p); }

  @Implementation
  protected static void PositionAndRangeControllerInterface_setPosition(long p, PositionAndRangeControllerInterface c, double lat, double lon) {
    view().lat = lat;
    view().lon = lon;
  }

  @Implementation
  protected static long PositionAndRangeControllerInterface_getPostition(long p, PositionAndRangeControllerInterface c) {
    return Engine.put(centre());
  }

  @Implementation protected static double PositionAndRangeControllerInterface_getRange(long p, PositionAndRangeControllerInterface c) { return view().range; }
  @Implementation protected static void PositionAndRangeControllerInterface_setRange(long p, PositionAndRangeControllerInterface c, double range) { view().range = range; }

  @Implementation
  protected static long PositionAndRangeControllerInterface_screenToPosition(long p, PositionAndRangeControllerInterface c, int x, int y) {
    return Engine.put(screenToPosition(x, y));
  }

  @Implementation protected static long new_Tuple2D__SWIG_0(double first, double second) { return Engine.put(new double[] {first, second}); }
  @Implementation protected static void delete_Tuple2D(long p) { Engine.remove(p); }
  @Implementation protected static double Tuple2D_getFirst(long p, Tuple2D t) { return ((double[]) Engine.get(p))[0]; }
  @Implementation protected static double Tuple2D_getSecond(long p, Tuple2D t) { return ((double[]) Engine.get(p))[1]; }
}

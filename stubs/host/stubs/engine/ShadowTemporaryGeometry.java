package stubs.engine;

import com.ralnoza.swig.temporarygeometrycontroller.TemporaryGeometryControllerInterface;
import com.ralnoza.swig.temporarygeometrycontroller.temporary_geometry_controllerJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native temporary geometry controller: it draws nothing and keeps what is shown
 * on the chart (the boat, the tap selector, the measure line, the navigate-to line), null when removed.
 */
@Implements(temporary_geometry_controllerJNI.class)
public class ShadowTemporaryGeometry {

  /** What the chart shows: {lat, lon, heading} for the boat, {lat, lon} for the selector, {lat1, lon1, lat2, lon2} for the lines. */
  public static final class Shown {
    public double[] boat;
    public double[] selector;
    public double[] measure;
    public double[] navTo;
  }

  public static Shown shown() {
    return Engine.single(Shown.class);
  }

  @Implementation
  protected static String TemporaryGeometryControllerInterface_getID(long p, TemporaryGeometryControllerInterface c) {
    return ShadowControllerManager.id(p);
  }

  @Implementation
  protected static void TemporaryGeometryControllerInterface_setBoatParams(long p, TemporaryGeometryControllerInterface c,
      double lat, double lon, double heading) {
    shown().boat = new double[] {lat, lon, heading};
  }

  @Implementation
  protected static void TemporaryGeometryControllerInterface_removeBoat(long p, TemporaryGeometryControllerInterface c) {
    shown().boat = null;
  }

  @Implementation
  protected static void TemporaryGeometryControllerInterface_setSelectorPosition(long p,
      TemporaryGeometryControllerInterface c, double lat, double lon) {
    shown().selector = new double[] {lat, lon};
  }

  @Implementation
  protected static void TemporaryGeometryControllerInterface_removeSelector(long p, TemporaryGeometryControllerInterface c) {
    shown().selector = null;
  }

  @Implementation
  protected static void TemporaryGeometryControllerInterface_setMeasurePositions(long p,
      TemporaryGeometryControllerInterface c, double lat1, double lon1, double lat2, double lon2) {
    shown().measure = new double[] {lat1, lon1, lat2, lon2};
  }

  @Implementation
  protected static void TemporaryGeometryControllerInterface_removeMeasure(long p, TemporaryGeometryControllerInterface c) {
    shown().measure = null;
  }

  @Implementation
  protected static void TemporaryGeometryControllerInterface_setNavToParams(long p, TemporaryGeometryControllerInterface c,
      double lat1, double lon1, double lat2, double lon2) {
    shown().navTo = new double[] {lat1, lon1, lat2, lon2};
  }

  @Implementation
  protected static void TemporaryGeometryControllerInterface_removeNavTo(long p, TemporaryGeometryControllerInterface c) {
    shown().navTo = null;
  }
}

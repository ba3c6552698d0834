package stubs.engine;

import com.ralnoza.swig.cweathercontroller.CWeatherControllerInterface;
import com.ralnoza.swig.maincontroller.AbstractGraphicalContext;
import com.ralnoza.swig.maincontroller.MainControllerInterface;
import com.ralnoza.swig.maincontroller.main_controllerJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native main controller: it draws nothing, and keeps what the app sets (set up on
 * a surface of a size, visible, layer features on or off, cartography redraws) so it can be read back.
 */
@Implements(main_controllerJNI.class)
public class ShadowMainController {

  /** The one chart of a run: its surface size and what the main controller was told. */
  public static final class Chart {
    public boolean initialized;
    public boolean visible;
    public int width = 480;
    public int height = 800;
    public int refreshes;
    public final Map<Integer, Boolean> features = new HashMap<>();
    long gestureManager;
  }

  public static Chart chart() {
    return Engine.single(Chart.class);
  }

  @Implementation
  protected static void MainControllerInterface_init__SWIG_0(long p, MainControllerInterface c, String id, String db,
      long version, long ctx, AbstractGraphicalContext context, String raster, String data, long w,
      CWeatherControllerInterface weather) {
    chart().initialized = true;
  }

  @Implementation
  protected static void MainControllerInterface_init__SWIG_1(long p, MainControllerInterface c, String id, String db,
      long version, long ctx, AbstractGraphicalContext context, String raster, String data) {
    chart().initialized = true;
  }

  @Implementation
  protected static boolean MainControllerInterface_isInitialized(long p, MainControllerInterface c) {
    return chart().initialized;
  }

  @Implementation
  protected static void MainControllerInterface_resize(long p, MainControllerInterface c, long width, long height) {
    chart().width = (int) width;
    chart().height = (int) height;
  }

  @Implementation
  protected static String MainControllerInterface_getID(long p, MainControllerInterface c) {
    return ShadowControllerManager.id(p);
  }

  @Implementation
  protected static void MainControllerInterface_setVisible(long p, MainControllerInterface c, boolean visible) {
    chart().visible = visible;
  }

  @Implementation
  protected static boolean MainControllerInterface_isVisible(long p, MainControllerInterface c) {
    return chart().visible;
  }

  @Implementation
  protected static void MainControllerInterface_refreshCartography(long p, MainControllerInterface c) {
    chart().refreshes++;
  }

  @Implementation
  protected static void MainControllerInterface_setLayerFeatureBool(long p, MainControllerInterface c, int feature,
      boolean enabled) {
    chart().features.put(feature, enabled);
  }

  @Implementation
  protected static long MainControllerInterface_getGestureManager(long p, MainControllerInterface c) {
    if (chart().gestureManager == 0) {
      chart().gestureManager = Engine.put("GestureManager");
    }
    return chart().gestureManager;
  }
}

/*
 * Controller handles here are Engine handles that hold each controller's ID text, whereas the SWIG
 * natives these shadows replace pass C++ object addresses; every Create shadow ignores the manager
 * handle and the wrapper object it is given.
 */
package stubs.engine;

import com.ralnoza.swig.controllermanagerjavawrapper.ControllerManagerJavaWrapper;
import com.ralnoza.swig.controllermanagerjavawrapper.controller_manager_java_wrapperJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native controller manager: each Create call makes a controller handle whose
 * state object is its ID ("Main#3"), which every controller's getID shadow returns;
 * DestroyController forgets it.
 */
@Implements(controller_manager_java_wrapperJNI.class)
public class ShadowControllerManager {

  static final class Controllers {
    final Map<String, Long> byId = new HashMap<>();
  }

  private static long create(String kind) {
    long handle = Engine.put(null);
    Engine.set(handle, kind + "#" + handle);
    Engine.single(Controllers.class).byId.put(kind + "#" + handle, handle);
    return handle;
  }

  /** The ID of a controller handle, for the getID shadows. */
  public static String id(long handle) {
    return Engine.get(handle);
  }

  @Implementation
  protected static long ControllerManagerJavaWrapper_getInstance() {
    // A fixed -1, where the SWIG native returns the address of a native manager object; the Create
    // and Destroy shadows never read it.
    return -1;
  }

  @Implementation protected static long ControllerManagerJavaWrapper_CreateActiveCaptainController(long p, ControllerManagerJavaWrapper w) { return create("ActiveCaptain"); }
  @Implementation protected static long ControllerManagerJavaWrapper_CreateCSController(long p, ControllerManagerJavaWrapper w) { return create("CS"); }
  @Implementation protected static long ControllerManagerJavaWrapper_CreateCWeatherController(long p, ControllerManagerJavaWrapper w) { return create("CWeather"); }
  @Implementation protected static long ControllerManagerJavaWrapper_CreateFavoriteController(long p, ControllerManagerJavaWrapper w) { return create("Favorite"); }
  @Implementation protected static long ControllerManagerJavaWrapper_CreateInfoController(long p, ControllerManagerJavaWrapper w) { return create("Info"); }
  @Implementation protected static long ControllerManagerJavaWrapper_CreateMainController(long p, ControllerManagerJavaWrapper w) { return create("Main"); }
  @Implementation protected static long ControllerManagerJavaWrapper_CreateNearbyController(long p, ControllerManagerJavaWrapper w) { return create("Nearby"); }
  @Implementation protected static long ControllerManagerJavaWrapper_CreatePositionAndRangeController(long p, ControllerManagerJavaWrapper w) { return create("PositionAndRange"); }
  @Implementation protected static long ControllerManagerJavaWrapper_CreateRouteController(long p, ControllerManagerJavaWrapper w) { return create("Route"); }
  @Implementation protected static long ControllerManagerJavaWrapper_CreateSelectNearbyController(long p, ControllerManagerJavaWrapper w) { return create("SelectNearby"); }
  @Implementation protected static long ControllerManagerJavaWrapper_CreateSettingsController(long p, ControllerManagerJavaWrapper w) { return create("Settings"); }
  @Implementation protected static long ControllerManagerJavaWrapper_CreateTemporaryGeometryController(long p, ControllerManagerJavaWrapper w) { return create("TemporaryGeometry"); }
  @Implementation protected static long ControllerManagerJavaWrapper_CreateTrackController(long p, ControllerManagerJavaWrapper w) { return create("Track"); }

  @Implementation
  protected static void ControllerManagerJavaWrapper_DestroyController(long p, ControllerManagerJavaWrapper w, String id) {
    Long handle = Engine.single(Controllers.class).byId.remove(id);
    if (handle != null) {
      Engine.remove(handle);
    }
  }

}

package stubs.engine;

import com.ralnoza.swig.settingscontroller.AbstractPersistenceData;
import com.ralnoza.swig.settingscontroller.Result;
import com.ralnoza.swig.settingscontroller.SettingsControllerInterface;
import com.ralnoza.swig.settingscontroller.settings_controllerJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native settings controller: init keeps the persistence director it is given,
 * put and get go through it (the director's put/get), commit calls its commit. A Result is a handle
 * whose state is its value. The CHART_SETTINGS_* key getters return the key names that the
 * settings screen stores the same units under. A put without a key is dropped.
 */
@Implements(settings_controllerJNI.class)
public class ShadowSettingsController {

  @Implementation
  protected static void SettingsControllerInterface_init__SWIG_0(long p, SettingsControllerInterface c, String id,
      long dataPtr, AbstractPersistenceData data) {
    Engine.single(Stores.class).byController.put(p, data);
  }

  static final class Stores {
    final Map<Long, AbstractPersistenceData> byController = new HashMap<>();
  }

  private static AbstractPersistenceData data(long p) {
    return Engine.single(Stores.class).byController.get(p);
  }

  @Implementation
  protected static String SettingsControllerInterface_getID(long p, SettingsControllerInterface c) {
    return ShadowControllerManager.id(p);
  }

  @Implementation
  protected static void SettingsControllerInterface_put(long p, SettingsControllerInterface c, String key, String value) {
    if (data(p) != null && key != null) {
      settings_controllerJNI.SwigDirector_AbstractPersistenceData_put(data(p), key, value);
    }
  }

  @Implementation
  protected static boolean SettingsControllerInterface_get(long p, SettingsControllerInterface c, String key,
      long resultPtr, Result result) {
    String value = data(p) == null ? null : settings_controllerJNI.SwigDirector_AbstractPersistenceData_get(data(p), key, null);
    if (value == null) {
      return false;
    }
    Engine.set(resultPtr, value);
    return true;
  }

  @Implementation
  protected static void SettingsControllerInterface_commit(long p, SettingsControllerInterface c) {
    if (data(p) != null) {
      settings_controllerJNI.SwigDirector_AbstractPersistenceData_commit(data(p));
    }
  }

  @Implementation
  protected static long new_AbstractPersistenceData() {
    return Engine.put(null);
  }

  @Implementation
  protected static long new_Result() {
    return Engine.put(null);
  }

  @Implementation
  protected static void Result_value_set(long p, Result r, String value) {
    Engine.set(p, value);
  }

  @Implementation
  protected static String Result_value_get(long p, Result r) {
    return Engine.get(p);
  }

  @Implementation
  protected static void delete_Result(long p) {
    Engine.remove(p);
  }

  @Implementation protected static String CHART_SETTINGS_DEPTH_KEY_get() { return "settings_depth"; }
  @Implementation protected static String CHART_SETTINGS_DISTANCE_KEY_get() { return "settings_distance"; }
  @Implementation protected static String CHART_SETTINGS_SPEED_KEY_get() { return "settings_speed"; }
  @Implementation protected static String CHART_SETTINGS_TEMPERATURE_KEY_get() { return "settings_temperature"; }

}

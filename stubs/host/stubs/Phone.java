package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSensor;

import java.util.HashMap;
import java.util.Map;

/**
 * The phone's own state and duties that the host leaves out: an Android ID (the maps manager
 * names the device by it), mounted external storage, a battery state, an orientation sensor, and running the app's
 * services when they are bound, started or stopped.
 */
public final class Phone {

  private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
  private static int startId;

  private Phone() {
  }

  public static void prepare(Context context) {
    Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "3f2a9c0d1e4b5a67");
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_PLUGGED, 0));
    shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE))
        .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
  }

  /** Creates the manifest's services and hands their binders to the host, for bindService. */
  public static void offerServices(Application app) throws Exception {
    ServiceInfo[] declared = app.getPackageManager()
        .getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
    for (ServiceInfo info : declared) {
      Intent intent = new Intent().setClassName(app, info.name);
      IBinder binder = service(intent).get().onBind(intent);
      if (binder != null) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, info.name), binder);
      }
    }
  }

  /** Runs the services the app started or stopped since the last call. */
  public static void runServices(Application app) throws Exception {
    Intent intent;
    while ((intent = shadowOf(app).getNextStartedService()) != null) {
      service(intent).withIntent(intent).startCommand(0, ++startId);
    }
    while ((intent = shadowOf(app).getNextStoppedService()) != null) {
      ServiceController<? extends Service> stopped = services.remove(intent.getComponent().getClassName());
      if (stopped != null) {
        stopped.destroy();
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static ServiceController<? extends Service> service(Intent intent) throws Exception {
    String name = intent.getComponent().getClassName();
    ServiceController<? extends Service> controller = services.get(name);
    if (controller == null) {
      controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
      services.put(name, controller);
    }
    return controller;
  }
}

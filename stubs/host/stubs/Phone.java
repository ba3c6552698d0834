package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Instrumentation;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The phone's own state and duties that the host leaves out: an Android ID (the maps manager
 * names the device by it), mounted external storage, a battery state, an orientation sensor, and
 * the app's services,
 * which run for real: a bind creates the service and hands its binder over, runServices delivers
 * the starts and stops.
 */
@Implements(Instrumentation.class)
public class Phone extends ShadowInstrumentation {

  private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
  /** Binds, which the host also lists among the started services. */
  private final List<Intent.FilterComparison> binds = new ArrayList<>();
  private int startId;

  private static Phone phone() {
    return Shadow.extract(InstrumentationRegistry.getInstrumentation());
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

  @Override
  protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
    offer(intent);
    return super.bindService(intent, connection, flags);
  }

  @Override
  protected boolean bindService(Intent intent, int flags, Executor executor, ServiceConnection connection) {
    offer(intent);
    return super.bindService(intent, flags, executor, connection);
  }

  private void offer(Intent intent) {
    binds.add(new Intent.FilterComparison(intent));
    if (intent.getComponent() == null || getServiceConnectionDataWrapper(intent).binderForBindService != null) {
      return;
    }
    try {
      IBinder binder = service(intent).get().onBind(intent);
      shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
          intent.getComponent(), binder);
    } catch (ClassNotFoundException e) {
      // not one of the app's services: the host answers as it does
    }
  }

  /** Runs the services the app started or stopped since the last call. */
  public static void runServices(Application app) throws Exception {
    Phone phone = phone();
    Intent intent;
    while ((intent = shadowOf(app).getNextStartedService()) != null) {
      if (!phone.binds.remove(new Intent.FilterComparison(intent))) {
        phone.service(intent).withIntent(intent).startCommand(0, ++phone.startId);
      }
    }
    while ((intent = shadowOf(app).getNextStoppedService()) != null) {
      ServiceController<? extends Service> stopped = phone.services.remove(intent.getComponent().getClassName());
      if (stopped != null) {
        stopped.destroy();
      }
    }
  }

  @SuppressWarnings("unchecked")
  private ServiceController<? extends Service> service(Intent intent) throws ClassNotFoundException {
    String name = intent.getComponent().getClassName();
    ServiceController<? extends Service> controller = services.get(name);
    if (controller == null) {
      controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
      services.put(name, controller);
    }
    return controller;
  }

}

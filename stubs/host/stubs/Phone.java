package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Instrumentation;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The phone's own state and duties that the host leaves out: an Android ID (the maps manager
 * names the device by it), mounted external storage, a battery state, and the app's services,
 * which run for real: a bind creates the service and hands its binder over, runServices delivers
 * the starts and stops.
 */
@Implements(Instrumentation.class)
public class Phone extends ShadowInstrumentation {

  private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
  /** Binds, which the host also lists among the started services. */
  private static final List<Intent.FilterComparison> binds = new ArrayList<>();
  private static int startId;

  public static void prepare(Context context) {
    Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "3f2a9c0d1e4b5a67");
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_PLUGGED, 0));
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

  private static void offer(Intent intent) {
    if (intent.getComponent() == null) {
      return;
    }
    try {
      IBinder binder = service(intent).get().onBind(intent);
      setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
      binds.add(new Intent.FilterComparison(intent));
    } catch (ClassNotFoundException e) {
      // not one of the app's services: the host answers as it does
    }
  }

  /** Runs the services the app started or stopped since the last call. */
  public static void runServices(Application app) throws Exception {
    Intent intent;
    while ((intent = shadowOf(app).getNextStartedService()) != null) {
      if (!binds.remove(new Intent.FilterComparison(intent))) {
        service(intent).withIntent(intent).startCommand(0, ++startId);
      }
    }
    while ((intent = shadowOf(app).getNextStoppedService()) != null) {
      ServiceController<? extends Service> stopped = services.remove(intent.getComponent().getClassName());
      if (stopped != null) {
        stopped.destroy();
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static ServiceController<? extends Service> service(Intent intent) throws ClassNotFoundException {
    String name = intent.getComponent().getClassName();
    ServiceController<? extends Service> controller = services.get(name);
    if (controller == null) {
      controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
      services.put(name, controller);
    }
    return controller;
  }

  private static void setComponentNameAndServiceForBindServiceForIntent(Intent intent,
      android.content.ComponentName name, IBinder binder) {
    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent, name, binder);
  }
}

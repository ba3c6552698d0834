package stubs.engine;

import com.ralnoza.swig.cweathercontroller.CWeatherControllerInterface;
import com.ralnoza.swig.cweathercontroller.CWeatherDownloadEvent;
import com.ralnoza.swig.cweathercontroller.CWeatherDownloadListener;
import com.ralnoza.swig.cweathercontroller.cweather_controllerJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stand-in for the native weather controller: it keeps the enabled state, the forecast type and
 * the current time step, and runs Download() as a background task that tells the registered
 * listeners (SWIG directors) Started, then Started again after each forecast time it has "got"
 * (the progress), then Ended - also when AbortDownload stops it. A finished download holds
 * LAYERS forecast times, STEP_HOURS apart from the hour of the download; the current layer is
 * described as "TYPE MMM-dd-yyyy HH:mm". It fetches nothing and draws nothing.
 */
@Implements(cweather_controllerJNI.class)
public class ShadowCWeatherController {

  static final int LAYERS = 8;
  static final int STEP_HOURS = 3;
  static final long STEP_MS = 250;

  static final class Weather {
    boolean enabled;
    int type = CWeatherControllerInterface.ForecastType.WEATHER_TYPE.swigValue();
    int layer;
    long firstTime;
    int layers;
    final Map<String, CWeatherDownloadListener> listeners = new LinkedHashMap<>();
    Thread download;
  }

  private static Weather weather() {
    return Engine.single(Weather.class);
  }

  @Implementation
  protected static String CWeatherControllerInterface_getID(long p, CWeatherControllerInterface c) {
    return ShadowControllerManager.id(p);
  }

  @Implementation
  protected static void CWeatherControllerInterface_enable(long p, CWeatherControllerInterface c, boolean value) {
    synchronized (Engine.class) {
      weather().enabled = value;
    }
  }

  @Implementation
  protected static boolean CWeatherControllerInterface_isEnabled(long p, CWeatherControllerInterface c) {
    synchronized (Engine.class) {
      return weather().enabled;
    }
  }

  @Implementation
  protected static void CWeatherControllerInterface_SetForecastType(long p, CWeatherControllerInterface c, int type) {
    synchronized (Engine.class) {
      weather().type = type;
    }
  }

  @Implementation
  protected static int CWeatherControllerInterface_GetNumOfLayers(long p, CWeatherControllerInterface c) {
    synchronized (Engine.class) {
      return weather().layers;
    }
  }

  @Implementation
  protected static void CWeatherControllerInterface_UpdateLayer(long p, CWeatherControllerInterface c, int index) {
    synchronized (Engine.class) {
      Weather w = weather();
      w.layer = Math.max(0, Math.min(index, w.layers - 1));
    }
  }

  /** Leaves the caller's text as it is while there is no forecast. */
  @Implementation
  protected static void CWeatherControllerInterface_GetCurrentLayerDescription(long p, CWeatherControllerInterface c, String[] text) {
    synchronized (Engine.class) {
      Weather w = weather();
      if (w.layers > 0) {
        SimpleDateFormat format = new SimpleDateFormat("MMM-dd-yyyy HH:mm", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        text[0] = CWeatherControllerInterface.ForecastType.swigToEnum(w.type) + " "
            + format.format(w.firstTime + w.layer * STEP_HOURS * 3600000L);
      }
    }
  }

  @Implementation
  protected static void CWeatherControllerInterface_AddListener(long p, CWeatherControllerInterface c, long l, CWeatherDownloadListener listener) {
    synchronized (Engine.class) {
      weather().listeners.put(Engine.get(l), listener);
    }
  }

  @Implementation
  protected static void CWeatherControllerInterface_RemoveListener(long p, CWeatherControllerInterface c, String name) {
    synchronized (Engine.class) {
      weather().listeners.remove(name);
    }
  }

  /** Starts the background download; false while one is running. */
  @Implementation
  protected static boolean CWeatherControllerInterface_Download(long p, CWeatherControllerInterface c) {
    final Weather w;
    synchronized (Engine.class) {
      w = weather();
      if (w.download != null) {
        return false;
      }
      w.download = new Thread(() -> download(w), "cweather-download");
      w.download.setDaemon(true);
    }
    w.download.start();
    return true;
  }

  private static void download(Weather w) {
    long start = System.currentTimeMillis() / 3600000L * 3600000L;
    boolean aborted = false;
    report(w, CWeatherDownloadEvent.DowloadStatus.Started);
    for (int i = 0; i < LAYERS && !aborted; i++) {
      try {
        Thread.sleep(STEP_MS);
        report(w, CWeatherDownloadEvent.DowloadStatus.Started);
      } catch (InterruptedException e) {
        aborted = true;
      }
    }
    synchronized (Engine.class) {
      if (!aborted) {
        w.firstTime = start;
        w.layers = LAYERS;
        w.layer = 0;
      }
      w.download = null;
    }
    report(w, CWeatherDownloadEvent.DowloadStatus.Ended);
  }

  /** Hands the event to every registered listener the way the native director does. */
  private static void report(Weather w, CWeatherDownloadEvent.DowloadStatus status) {
    CWeatherDownloadListener[] listeners;
    synchronized (Engine.class) {
      listeners = w.listeners.values().toArray(new CWeatherDownloadListener[0]);
    }
    for (CWeatherDownloadListener listener : listeners) {
      long event = Engine.put(status.swigValue());
      cweather_controllerJNI.SwigDirector_CWeatherDownloadListener_onCWeatherDownload(listener, event);
      Engine.remove(event);
    }
  }

  /** Stops a running download; with removeCache the forecast is dropped too. */
  @Implementation
  protected static int CWeatherControllerInterface_AbortDownload(long p, CWeatherControllerInterface c, boolean removeCache) {
    synchronized (Engine.class) {
      Weather w = weather();
      if (w.download != null) {
        w.download.interrupt();
      }
      if (removeCache) {
        w.layers = 0;
      }
    }
    return 0;
  }

  /** A listener's native peer is its name. */
  @Implementation
  protected static long new_CWeatherDownloadListener(String name) {
    return Engine.put(name);
  }

  @Implementation
  protected static String CWeatherDownloadListener_getName(long p, CWeatherDownloadListener l) {
    return Engine.get(p);
  }

  @Implementation
  protected static int CWeatherDownloadEvent_status_get(long p, CWeatherDownloadEvent e) {
    Integer status = Engine.get(p);
    return status;
  }
}

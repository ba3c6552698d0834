package stubs.engine;

import com.ralnoza.swig.cscontroller.CSControllerInterface;
import com.ralnoza.swig.cscontroller.CSNotificationListener;
import com.ralnoza.swig.cscontroller.cs_controllerJNI;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's content system (the CS controller): it is enabled, no account is
 * configured (only a test may configure one), its web and store pages are addresses on this
 * machine (the maps manager's local web port), it reports "serviceup" once the maps service has
 * started, and it passes the download, info, update and web-address events it is given to the
 * registered notification listener, as the native side calls its directors. No user action in the
 * host starts a download (the store pages run no script here), so download events come from tests.
 */
@Implements(cs_controllerJNI.class)
public class ShadowCSController {

  public static final String WEB_URI = "http://127.0.0.1:30801/index.html";
  public static final String STORE_URI = "http://127.0.0.1:30801/store.html";

  static final class State {
    boolean accountConfigured;
    CSNotificationListener listener;
    Long updates;
    boolean serviceUp;
  }

  private static State state() {
    return Engine.single(State.class);
  }

  /** For tests only: whether the content system reports a configured account. */
  public static void setAccountConfigured(boolean configured) {
    state().accountConfigured = configured;
  }

  /** A download event, in the order the app reads it: map, current, total, seconds left, state code. */
  public static void downloadProgress(String map, long current, long total, long seconds, String code) {
    CSNotificationListener l = state().listener;
    if (l != null) {
      cs_controllerJNI.SwigDirector_CSNotificationListener_gotDownloadProgress(l, map, current, total, seconds, code);
    }
  }

  public static void info(String type, String message) {
    CSNotificationListener l = state().listener;
    if (l != null) {
      cs_controllerJNI.SwigDirector_CSNotificationListener_gotInfo(l, type, message);
    }
  }

  /** The maps service runs: the listener hears of it after the caller's current work (main looper). */
  static void serviceUp() {
    state().serviceUp = true;
    new Handler(Looper.getMainLooper()).post(() -> info("serviceup", ""));
  }

  public static void updates(long count) {
    state().updates = count;
    CSNotificationListener l = state().listener;
    if (l != null) {
      cs_controllerJNI.SwigDirector_CSNotificationListener_gotUpdates(l, count);
    }
  }

  public static void webUrl(String url) {
    CSNotificationListener l = state().listener;
    if (l != null) {
      cs_controllerJNI.SwigDirector_CSNotificationListener_gotWebUrlInfo(l, url);
    }
  }

  @Implementation
  protected static boolean CSControllerInterface_enabled(long p, CSControllerInterface c) {
    return true;
  }

  @Implementation
  protected static boolean CSControllerInterface_isAccountConfigured(long p, CSControllerInterface c) {
    return state().accountConfigured;
  }

  @Implementation
  protected static String CSControllerInterface_getWebURI(long p, CSControllerInterface c) {
    return WEB_URI;
  }

  @Implementation
  protected static String CSControllerInterface_getStoreURI(long p, CSControllerInterface c) {
    return STORE_URI;
  }

  @Implementation
  protected static void CSControllerInterface_setNotificationListener(long p, CSControllerInterface c, long lp, CSNotificationListener l) {
    state().listener = l;
  }

  /** The account state is known here, so the request is answered at once. */
  @Implementation
  protected static boolean CSControllerInterface_updateAccountStatusRequest(long p, CSControllerInterface c) {
    return true;
  }

  /** Sends the service state and the last updates count again. */
  @Implementation
  protected static void CSControllerInterface_refreshNotifications(long p, CSControllerInterface c) {
    if (state().serviceUp) {
      info("serviceup", "");
    }
    if (state().updates != null) {
      updates(state().updates);
    }
  }
}

/*
 * Loads the native libraries, then lazily creates and caches each native controller through
 * ControllerManagerJavaWrapper on first request. onCreate must run before the other methods
 * because it sets up the log field they all use. setDisplayMetrics must come before
 * getMainController and getCWeatherController, which size the display from those metrics. The
 * info, nearby and select-nearby controllers each pair with a counter that their advance and back
 * methods move and that is reset when the controller is created or released. Storage checks, font
 * copying and the maps service start and bind round out the startup work.
 */
package com.ralnoza.plan2nav;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.FloatMath;
import android.widget.Toast;

import com.analytics.agent.AnalyticsAgent;
import com.ralnoza.mapsmanager.app.swig.CMAppService;
import com.ralnoza.mapsmanager.error.MapsException;
import com.ralnoza.mapsmanager.error.MapsStateException;
import com.ralnoza.mapsmanager.system.DeviceInfo;
import com.ralnoza.mapsmanager.system.StandByManager;
import com.ralnoza.plan2nav.graphics.GraphicalContextImpl;
import com.ralnoza.plan2nav.model.ProgressListener;
import com.ralnoza.plan2nav.model.SettingsPersistence;
import com.ralnoza.plan2nav.util.AndroidTextRenderer;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainControllerInterface;
import com.ralnoza.swig.controllermanagerjavawrapper.ControllerManagerJavaWrapper;
import com.ralnoza.swig.cscontroller.CSControllerInterface;
import com.ralnoza.swig.cweathercontroller.CWeatherControllerInterface;
import com.ralnoza.swig.databasecontroller.InfoControllerInterface;
import com.ralnoza.swig.databasecontroller.NearbyControllerInterface;
import com.ralnoza.swig.databasecontroller.SelectNearbyControllerInterface;
import com.ralnoza.swig.favoritecontroller.FavoriteControllerInterface;
import com.ralnoza.swig.maincontroller.DisplayPanelInfo_T;
import com.ralnoza.swig.maincontroller.MainControllerInterface;
import com.ralnoza.swig.positionandrangecontroller.PositionAndRangeControllerInterface;
import com.ralnoza.swig.routecontroller.RouteControllerInterface;
import com.ralnoza.swig.settingscontroller.SettingsControllerInterface;
import com.ralnoza.swig.temporarygeometrycontroller.TemporaryGeometryControllerInterface;
import com.ralnoza.swig.trackcontroller.TrackControllerInterface;

import ee.fentalix.scrolls.AndroidLogger;
import ee.fentalix.scrolls.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Plan2NavApplication extends Application {
  public AsyncTask loadTask;
  private Logger log;
  public boolean logFirstGpsFix = true;
  public int trackingState = 0;

  private ProgressListener pageListener;
  /**
   * Counts the forward steps taken on each controller since it was created; the back methods step
   * back only while the count is above zero.
   */
  private int nearbyCount;
  private int selectNearbyCount;
  private int infoCount;
  /**
   * Passed to the page listener on each progress report; it is set to -1 when the info controller
   * is created.
   */
  private long lastTimestamp;

  private DeviceInfo mapsManager = null;
  private MainControllerInterface mainController = null;
  private GraphicalContextImpl planState = null;
  private SettingsControllerInterface settingsController = null;
  private InfoControllerInterface infoController = null;
  private NearbyControllerInterface nearbyController = null;
  private SelectNearbyControllerInterface selectNearbyController = null;
  private PositionAndRangeControllerInterface positionAndRangeController = null;
  private CWeatherControllerInterface weatherController;
  private TrackControllerInterface trackController;
  private RouteControllerInterface routeController;
  private TemporaryGeometryControllerInterface temporaryGeometryController;
  private FavoriteControllerInterface favoriteController;
  private ActiveCaptainControllerInterface activeCaptainController;
  private AndroidTextRenderer textToBitmap;
  private CSControllerInterface csController;
  private DisplayMetrics displayMetrics;

  private CMAppService mapsService;
  private StandByManager mapsManagerListener;

  /**
   * Loads each library in the listed order. If one fails, the rest are skipped, the error is
   * logged and reported as an analytics event, and a short toast is shown instead of rethrowing,
   * so callers carry on without the native code.
   */
  public static void loadNativeLibraries(Context context) {
    try {
      System.loadLibrary("proj");
      System.loadLibrary("jsqlite");
      System.loadLibrary("mcrypt-release_jni");
      System.loadLibrary("mmlibrary-release-android-shared");
      System.loadLibrary("plan2nav_release");
    } catch (UnsatisfiedLinkError e) {
      Logger.getLogger(Plan2NavApplication.class).logError("loadLibs", e);
      AnalyticsAgent.logEvent("UnsatisfiedLinkError " + e.getMessage());
      Toast.makeText(context, R.string.loadlibrary_issue, Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Starts the maps service at most once while the field holds it; the stand-by listener is
   * created once and reused.
   */
  public final void startMapsService() throws MapsException {
    if (this.mapsService == null) {
      DeviceInfo manager = getMapsManager();
      if (this.mapsManagerListener == null) {
        this.mapsManagerListener = new StandByManager(this);
      }
      this.mapsService = new CMAppService(manager, this.mapsManagerListener);

      this.mapsService.start();
    }
  }

  /**
   * Returns 0 if the package manager cannot find this package.
   */
  public final int getVersionCode() {
    try {
      return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException ex) {
    }
    return 0;
  }

  /**
   * Throws unless the reported storage state is non-empty and equals "mounted"; any other state,
   * read-only included, fails.
   */
  public final void checkExternalStorage() throws MapsStateException {
    String str = Environment.getExternalStorageState();

    this.log.logDebug(" External storage status: " + str);
    if ((TextUtils.isEmpty(str)) || (!"mounted".equals(str))) {
      throw new MapsStateException();
    }
  }

  /**
   * Prepares the data directory and copies the DroidSans font from assets into it, returning true
   * if the font is in place afterward. The background and charts subdirectories are created only
   * when no content-system controller is available or it is disabled.
   */
  public final boolean copyFontsToSD() {
    InputStream in = null;
    OutputStream out = null;

    File mediaStorageDir = new File(AppConstants.baseDir);
    // Fetching the controller here may create it, and the field can stay null if creation fails.
    this.csController = getCSController();

    if (!mediaStorageDir.exists()) {
      mediaStorageDir.mkdir();
    }

    if (this.csController == null || !this.csController.enabled()) {
      File background = new File(AppConstants.baseDir + "/background");
      if (!background.exists()) {
        background.mkdir();
      }
      File charts = new File(AppConstants.baseDir + "/charts");
      if (!charts.exists()) {
        charts.mkdir();
      }
    }

    try {
      String str = mediaStorageDir + "/DroidSans.ttf";
      File d = new File(str);
      // An existing font file is treated as complete and is not copied again.
      if (d.exists()) {
        return true;
      }

      in = getAssets().open("DroidSans.ttf");
      out = new FileOutputStream(str);
      // Copies in 1024-byte chunks until read returns -1 at end of stream.
      byte[] buffer = new byte[1024];
      int read;
      while ((read = in.read(buffer)) != -1)
        out.write(buffer, 0, read);
      // Once the copy is complete, a failure while closing still counts as success.
      try {
        out.flush();
        out.close();
        if (in != null)
          in.close();
      } catch (IOException ignored) {
      }
      in = null;
      out = null;

      return true;
    } catch (IOException e) {
      this.log.logError("Exception on copyFontsToSD", e);
    } finally {
      try {
        if (out != null) {
          out.flush();
          out.close();
        }
        if (in != null) {
          in.close();
        }
      } catch (IOException ignored) {
      }
    }
    // Reached only when the copy threw an IOException; deleting the partial file stops the next
    // call from taking it as a complete copy.
    new File(mediaStorageDir + "/DroidSans.ttf").delete();
    return false;
  }

  /**
   * Steps the info controller forward and counts the step whatever the controller does, so
   * backInfo can rewind it later.
   */
  public final int advanceInfo(int paramInt) {
    getInfoController().next(paramInt);
    this.infoCount += 1;

    return this.infoCount;
  }

  public final GraphicalContextImpl getPlanState() {
    if (this.planState == null) {
      this.planState = new GraphicalContextImpl();
    }
    return this.planState;
  }

  public final void setLastTimestamp(long lastTimestamp) {
    this.lastTimestamp = lastTimestamp;
  }

  public final void setDisplayMetrics(DisplayMetrics displayMetrics) {
    this.displayMetrics = displayMetrics;
    this.log.logDebug("DisplayMetrics:" + displayMetrics.toString());
  }

  public final void setPageListener(ProgressListener pageListener) {
    this.pageListener = pageListener;
  }

  /**
   * Binds by explicit class name, and BIND_AUTO_CREATE creates the service if it is not running.
   * Returns whether the bind was started.
   */
  public final boolean bindMapsManagerService(ServiceConnection connection) {
    Intent intent = new Intent();
    intent.setClassName("com.ralnoza.plan2nav",
        "com.ralnoza.plan2nav.service.mapsmanager.MapsManagerService");
    boolean isBound = bindService(intent, connection, Context.BIND_AUTO_CREATE);

    this.log.logDebug("bindCartridgeManagerApp - success: " + isBound);
    return isBound;
  }

  /**
   * Creates the main controller once and passes it the panel size in pixels and its diagonal in
   * inches. For example, 1080x1920 pixels with densityDpi 480 and xdpi 443 uses 480 dpi, giving
   * 2.25 by 4.0 inches and a diagonal of about 4.59.
   */
  public final MainControllerInterface getMainController() {
    if (this.mainController == null) {
      // Requires setDisplayMetrics to have run first, because the metrics field is read without a
      // null check.
      int xPixelsInch = this.displayMetrics.densityDpi;
      log.logDebug("MainControllerInterface xdpi = " + this.displayMetrics.xdpi + " ydpi = "
          + this.displayMetrics.ydpi + " densityDpi = " + xPixelsInch);
      // The larger of the density bucket and the measured horizontal dpi divides both dimensions,
      // so no separate vertical dpi is used.
      int xPixelsInch2 = (int) Math.max(xPixelsInch, this.displayMetrics.xdpi);
      float screenHeightInch = (float) this.displayMetrics.heightPixels / xPixelsInch2;
      float screenWidthInch = (float) this.displayMetrics.widthPixels / xPixelsInch2;
      log.logDebug("MainControllerInterface dpi inchesHeight = " + screenHeightInch
          + " inchesWidth = " + screenWidthInch + " density = " + xPixelsInch2);
      float panelDiagonal = FloatMath.sqrt(screenHeightInch * screenHeightInch + screenWidthInch
          * screenWidthInch);

      DisplayPanelInfo_T displayPanelInfo = new DisplayPanelInfo_T(this.displayMetrics.widthPixels,
          this.displayMetrics.heightPixels, panelDiagonal);

      log.logDebug("displayPanelInfo dpi width = " + this.displayMetrics.widthPixels + " h:"
          + this.displayMetrics.heightPixels + " diagonal: " + panelDiagonal);

      this.mainController = ControllerManagerJavaWrapper.getInstance().CreateMainController();
      this.mainController.setDisplayPanleInfo(displayPanelInfo);
      // The panel info object is deleted right after it is passed to the controller and is not
      // kept.
      displayPanelInfo.delete();
    }

    return this.mainController;
  }

  /**
   * Does nothing until a listener is set. The reported timestamp may be -1 if none has been set
   * since the info controller was created.
   */
  public final void notifyPageListener(int progress) {
    if (this.pageListener != null)
      this.pageListener.onProgress(progress, this.lastTimestamp);
  }

  /**
   * Like advanceInfo, counts every step so that backNearby can rewind it.
   */
  public final int advanceNearby(int paramInt) {
    getNearbyController().next(paramInt);
    this.nearbyCount += 1;

    return this.nearbyCount;
  }

  public final SettingsControllerInterface getSettingsController() {
    if (this.settingsController == null) {
      this.settingsController = ControllerManagerJavaWrapper.getInstance()
          .CreateSettingsController();
      // Backs the settings controller with the SharedPreferences file of the same name, opened
      // with mode 0 (private).
      this.settingsController.init("SettingsDB", new SettingsPersistence(getSharedPreferences(
          "SettingsDB", 0)));
    }

    return this.settingsController;
  }

  /**
   * Swallows link errors and exceptions from creation, so it can return null; the next call tries
   * to create the controller again.
   */
  public final CSControllerInterface getCSController() {
    this.log
        .logDebug(">>>++++++ getContentSystemController():" + this.csController);
    try {
      if (this.csController == null) {
        this.csController = ControllerManagerJavaWrapper.getInstance().CreateCSController();
      }
    } catch (UnsatisfiedLinkError ex) {
      this.log.logError("getContentSystemController", ex);
    } catch (Exception ex) {
      this.log.logError("getContentSystemController", ex);
    }

    return this.csController;
  }

  /**
   * Unlike the other advance methods, counts the step only when next reports that it moved.
   */
  public final boolean advanceSelectNearby(int shift) {
    boolean advanced = getSelectNearbyController().next(shift);
    if (advanced) {
      this.selectNearbyCount += 1;
    }
    return advanced;
  }

  /**
   * Only suspends the main controller; it stays cached, and every other controller is left as it
   * is.
   */
  public final void releaseAllResources() {
    this.log.logDebug("releaseAllResources");
    if (this.mainController != null) {
      this.mainController.suspend();
    }
  }

  /**
   * On first creation, resets the step count and the timestamp and sets the tidal date to today,
   * taking daylight saving time into account.
   */
  public final InfoControllerInterface getInfoController() {
    this.log.logDebug(">>>++++++ getInfoController():" + this.infoController);
    if (this.infoController == null) {
      this.infoController = ControllerManagerJavaWrapper.getInstance().CreateInfoController();
      this.infoCount = 0;
      this.lastTimestamp = -1L;
      this.infoController.setTidalDate(AppUtil.createTidalDateForToday(AppUtil
          .isDeviceUsingDaylightSavingTime()));
    }
    return this.infoController;
  }

  public final int getInfoCount() {
    return this.infoCount;
  }

  /**
   * At zero it does nothing and returns 0, so back is never sent past the first step.
   */
  public final int backInfo() {
    if (this.infoCount != 0) {
      getInfoController().back();
      this.infoCount -= 1;
    }
    return this.infoCount;
  }

  public final long getLastTimestamp() {
    return this.lastTimestamp;
  }

  /**
   * Destroys the native controller by ID and deletes the wrapper, then clears the field and the
   * count so the next getInfoController call builds a fresh one.
   */
  public final void releaseInfoController() {
    this.log.logDebug(">>>----------- releaseInfoController():" + this.infoController);
    if (this.infoController != null) {
      ControllerManagerJavaWrapper.getInstance().DestroyController(this.infoController.getID());
      this.infoController.delete();
      this.infoController = null;
      this.infoCount = 0;
    }
  }

  /**
   * Follows the same creation pattern as getInfoController, but leaves the timestamp unchanged.
   */
  public final NearbyControllerInterface getNearbyController() {
    this.log.logDebug(">>>++++++ getNearbyController():" + this.nearbyController);
    if (this.nearbyController == null) {
      this.nearbyController = ControllerManagerJavaWrapper.getInstance().CreateNearbyController();
      this.nearbyCount = 0;
      this.nearbyController.setTidalDate(AppUtil.createTidalDateForToday(AppUtil
          .isDeviceUsingDaylightSavingTime()));
    }
    return this.nearbyController;
  }

  public final int getNearbyCount() {
    return this.nearbyCount;
  }

  public final int backNearby() {
    if (this.nearbyCount != 0) {
      getNearbyController().back();
      this.nearbyCount -= 1;
    }
    return this.nearbyCount;
  }

  public final void releaseNearbyController() {
    this.log.logDebug(">>>----------- releaseNearbyController():" + this.nearbyController);
    if (this.nearbyController != null) {
      ControllerManagerJavaWrapper.getInstance().DestroyController(this.nearbyController.getID());
      this.nearbyController.delete();
      this.nearbyController = null;
      this.nearbyCount = 0;
    }
  }

  /**
   * Creation resets only the count; no tidal date is set for this controller.
   */
  public final SelectNearbyControllerInterface getSelectNearbyController() {
    this.log.logDebug(">>>++++++ getSelectNearbyController():" + this.selectNearbyController);
    if (this.selectNearbyController == null) {
      this.selectNearbyController = ControllerManagerJavaWrapper.getInstance()
          .CreateSelectNearbyController();
      this.selectNearbyCount = 0;
    }
    return this.selectNearbyController;
  }

  /**
   * Sets the logger class and level before any logger is obtained, then creates the log field the
   * other methods rely on, and only after that loads the native libraries.
   */
  @Override
  public void onCreate() {
    super.onCreate();
    AnalyticsAgent.startSession(this, "YOUR_ANALYTICS_API_KEY");

    Logger.setLoggerClass(AndroidLogger.class);
    Logger.setLogLevel(2);
    ee.fentalix.scrolls.DeviceInfo.collectDeviceInfo(this, "plan2nav-android");

    log = Logger.getLogger(getClass().getSimpleName());

    loadNativeLibraries(getApplicationContext());

    log.logDebug(getClass().getSimpleName() + " started");
  }

  public final int getSelectNearbyCount() {
    return this.selectNearbyCount;
  }

  /**
   * Rewinds only while the count is above zero, which matches the conditional counting in
   * advanceSelectNearby.
   */
  public final int backSelectNearby() {
    if (this.selectNearbyCount != 0) {
      getSelectNearbyController().back();
      this.selectNearbyCount -= 1;
    }
    return this.selectNearbyCount;
  }

  public final void releaseSelectNearbyController() {
    this.log.logDebug(">>>----------- releaseSelectNearbyController():"
        + this.selectNearbyController);
    if (this.selectNearbyController != null) {
      ControllerManagerJavaWrapper.getInstance().DestroyController(
          this.selectNearbyController.getID());
      this.selectNearbyController.delete();
      this.selectNearbyController = null;
      this.selectNearbyCount = 0;
    }
  }

  public final PositionAndRangeControllerInterface getPositionAndRangeController() {
    this.log.logDebug(">>>++++++ getPositionAndRangeController():"
        + this.positionAndRangeController);
    if (this.positionAndRangeController == null) {
      this.positionAndRangeController = ControllerManagerJavaWrapper.getInstance()
          .CreatePositionAndRangeController();
      this.log.logDebug("      ++++ mPositionAndRangeController:"
          + this.positionAndRangeController);
    }
    return this.positionAndRangeController;
  }

  /**
   * Creates the weather controller once, with a new text renderer, the screen diagonal in inches
   * and a pixel density derived from that diagonal.
   */
  public final CWeatherControllerInterface getCWeatherController() {
    this.log.logDebug(">>>++++++ getCWeatherController():" + this.weatherController);
    if (this.weatherController == null) {
      ControllerManagerJavaWrapper controllerManager = ControllerManagerJavaWrapper
          .getInstance();
      this.log.logDebug("Got ControllerManagerJavaWrapper");
      this.weatherController = controllerManager.CreateCWeatherController();
      this.log.logDebug("Got CWeatherController");
      this.textToBitmap = new AndroidTextRenderer();
      this.log.logDebug("Created mTextToBitmap");

      // Uses the measured ydpi and xdpi separately, unlike getMainController, which uses one dpi
      // for both axes.
      float screenHeightInch = this.displayMetrics.heightPixels / this.displayMetrics.ydpi;
      float screenWidthInch = this.displayMetrics.widthPixels / this.displayMetrics.xdpi;

      float screenDiagonalInch = FloatMath.sqrt(screenHeightInch * screenHeightInch
          + screenWidthInch * screenWidthInch);

      // For example, 1080x1920 pixels gives a pixel diagonal of about 2203, which is then divided
      // by the constant times the diagonal in inches.
      float pixels = this.displayMetrics.heightPixels * this.displayMetrics.heightPixels
          + this.displayMetrics.widthPixels * this.displayMetrics.widthPixels;
      pixels = FloatMath.sqrt(pixels);
      float pixelDensity = pixels / (0.02540005F * screenDiagonalInch);

      this.weatherController.Initialize(this.textToBitmap, screenDiagonalInch, pixelDensity);
      this.weatherController.RemoveListener("name");
      this.log.logDebug("Initialized CWeatherController");
    }
    return this.weatherController;
  }

  /**
   * The track, route, temporary geometry, favorite and active captain controllers are each created
   * once on first request and are not released in this class.
   */
  public final TrackControllerInterface getTrackController() {
    this.log.logDebug(">>>++++++ getTrackController():" + this.trackController);
    if (this.trackController == null) {
      this.trackController = ControllerManagerJavaWrapper.getInstance().CreateTrackController();
      this.log.logDebug("      ++++ mTrackController:" + this.trackController);
    }
    return this.trackController;
  }

  public final RouteControllerInterface getRouteController() {
    this.log.logDebug(">>>++++++ getRouteController():" + this.routeController);
    if (this.routeController == null) {
      this.routeController = ControllerManagerJavaWrapper.getInstance().CreateRouteController();
      this.log.logDebug("      ++++ mRouteController:" + this.routeController);
    }
    return this.routeController;
  }

  public final TemporaryGeometryControllerInterface getTemporaryGeometryController() {
    this.log.logDebug(">>>++++++ getTemporaryGeometryController():"
        + this.temporaryGeometryController);
    if (this.temporaryGeometryController == null) {
      this.temporaryGeometryController = ControllerManagerJavaWrapper.getInstance()
          .CreateTemporaryGeometryController();
      this.log.logDebug("      ++++ mTemporaryGeometryController:"
          + this.temporaryGeometryController);
    }
    return this.temporaryGeometryController;
  }

  public final FavoriteControllerInterface getFavoriteController() {
    this.log.logDebug(">>>++++++ getFavoriteController():" + this.favoriteController);
    if (this.favoriteController == null) {
      this.favoriteController = ControllerManagerJavaWrapper.getInstance()
          .CreateFavoriteController();
      this.log.logDebug("      ++++ mFavoriteController:" + this.favoriteController);
    }
    return this.favoriteController;
  }

  public final ActiveCaptainControllerInterface getActiveCaptainController() {
    this.log.logDebug(">>>++++++ getActiveCaptainController():" + this.activeCaptainController);
    if (this.activeCaptainController == null) {
      this.activeCaptainController = ControllerManagerJavaWrapper.getInstance()
          .CreateActiveCaptainController();
      this.log.logDebug("      ++++ mActiveCaptainController:" + this.activeCaptainController);
    }
    return this.activeCaptainController;
  }

  /**
   * Lazily creates the device info object. If construction throws, the field stays null and the
   * next call tries again.
   */
  public final DeviceInfo getMapsManager() throws MapsException {
    if (this.mapsManager == null) {
      this.mapsManager = new DeviceInfo(this);
    }
    return this.mapsManager;
  }
}

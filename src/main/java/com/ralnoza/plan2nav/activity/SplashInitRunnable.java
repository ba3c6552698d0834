/*
 * Performs the app's startup setup for SplashActivity and reports each outcome by posting
 * runnables to the handler. It points the maps manager at the saved store type, reinstalls the
 * bundled www files and config when assets were never installed or the saved version differs,
 * copies fonts, and records success in SharedPrefsHelper. A pending upgrade from an external maps
 * manager instead posts a message or the upgrade runnable and stops. At the end, the content
 * system controller must be enabled before ContentSystemService and NotificationService start, and
 * InitFinishedRunnable is posted only by runs that reach that point.
 */
package com.ralnoza.plan2nav.activity;

import android.content.Intent;
import android.os.Handler;

import com.ralnoza.mapsmanager.system.DeviceInfo;
import com.ralnoza.mapsmanager.error.MapsException;
import com.ralnoza.mapsmanager.error.MapsStateException;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.service.ContentSystemService;
import com.ralnoza.plan2nav.service.NotificationService;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.plan2nav.util.PerfTimer;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;

import java.io.File;
import java.io.FileOutputStream;

final class SplashInitRunnable implements Runnable {
    final SplashActivity activity;
    private Handler handler;

    SplashInitRunnable(SplashActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        PerfTimer.reset();
        PerfTimer.start("initMapManager");
        this.activity.log.debug("Initilizing MapManager..");
        DeviceInfo mapsManager;
        Plan2NavApplication app = (Plan2NavApplication) this.activity.getApplication();
        try {
            app.checkExternalStorage();
            mapsManager = app.getMapsManager();
            String storeType = SharedPrefsHelper.getMapsStoreType(this.activity);
            // With no saved store type, the server selection is left untouched.
            if (storeType != null) {
                mapsManager.selectServer(storeType);
                this.activity.log.debug("initMapManager - storeType set to " + storeType);
            }
            String workingPath = mapsManager.getWorkingPath();
            // Reinstall the bundled web assets on first start or after a version change
            if (!SharedPrefsHelper.isAssetsInstalled(this.activity) || SharedPrefsHelper.getInstalledVersion(this.activity) != app.getVersionCode()) {
                AppUtil.createDirectory(new File(workingPath));
                // The reinstall runs when the external maps manager upgrade is already done or no
                // maps manager app is installed. Otherwise one of the three branches below runs
                // and returns before fonts are copied or the install is recorded.
                if (SharedPrefsHelper.isUpgradeFromExMmDone(this.activity) || !AppUtil.isMapsManagerInstalled(this.activity)) {
                    // isFirstStart stays true if any copy step throws, because the catch blocks
                    // take over before the reset to false.
                    this.activity.isFirstStart = true;
                    // The old web root is removed before unzipping, so files from an earlier
                    // install do not survive next to the new ones.
                    AppUtil.deleteDirectory(new File(mapsManager.getDefaultWWWRoot()));
                    PerfTimer.start("copy_and_unzip_www");
                    AppUtil.copyAssets(this.activity.getAssets(), workingPath, "www.zip", "www.zip");
                    File wwwZip = new File(workingPath, "www.zip");
                    AppUtil.unzip(wwwZip, new File(workingPath));
                    AppUtil.deleteFile(wwwZip);
                    PerfTimer.stop("copy_and_unzip_www");
                    AppUtil.copyAssets(this.activity.getAssets(), workingPath, "config", ".");
                    // Empty .nomedia files make Android's media scanner skip these image folders.
                    // The folders must exist after the unzip, or FileOutputStream throws and the
                    // Throwable catch handles it.
                    new FileOutputStream(new File(mapsManager.getDefaultWWWRoot() + "/images", ".nomedia")).close();
                    new FileOutputStream(new File(mapsManager.getDefaultWWWRoot() + "/css/custom-theme/images", ".nomedia")).close();
                    this.activity.isFirstStart = false;
                } else if (AppUtil.isAndroid22()) {
                    SplashActivity.setUpdate(this.activity, true);
                    this.handler.post(new InitMessageRunnable(this, R.string.error_no_upgrade_failed_or_only_partial, 7));
                    return;
                } else if (AppUtil.hasRoomForExMMUpgrade(this.activity)) {
                    SplashActivity.setUpdate(this.activity, true);
                    this.handler.post(new UpgradeFromExMapsManagerRunnable(this, workingPath));
                    return;
                } else {
                    SplashActivity.setUpdate(this.activity, true);
                    this.activity.log.warn("Not enough free space to copy map files during upgrade to external MapsManager");
                    // Marking the upgrade as done means that the next start reaching this check
                    // takes the reinstall branch instead of retrying the upgrade.
                    SharedPrefsHelper.setUpgradeFromExMmDone(this.activity, true);
                    this.handler.post(new InitMessageRunnable(this, R.string.error_no_upgrade_failed_or_only_partial, 7));
                    return;
                }
            }
            if (!app.copyFontsToSD()) {
                // A failed font copy becomes MapsStateException, so it gets the msg_setup_fail
                // message like other setup-state errors.
                throw new MapsStateException();
            }
            // Reached only when no branch returned. Storing the installed flag and version lets
            // later starts of the same version skip the reinstall check.
            this.activity.isAppInitDone = true;
            SharedPrefsHelper.setAssetsInstalled(this.activity, true);
            SharedPrefsHelper.setInstalledVersion(this.activity, app.getVersionCode());
        } catch (MapsStateException e) {
            this.activity.log.error("initMapManager", e);
            this.handler.post(new InitMessageRunnable(this, R.string.msg_setup_fail, 1));
            return;
        } catch (MapsException e2) {
            this.activity.log.error("initMapManager", e2);
            this.handler.post(new InitMessageRunnable(this, R.string.error, 2));
            return;
        } catch (Throwable th) {
            this.activity.log.error("initMapManager", th);
            this.handler.post(new InitMessageRunnable(this, R.string.error, 2));
            return;
        }
        boolean available = app.getCSController().enabled();
        // Startup counts as done only if setup completed and the content system controller reports
        // enabled.
        this.activity.isAppInitDone = this.activity.isAppInitDone && available;
        if (this.activity.isAppInitDone) {
            this.activity.log.debug("App init success");
            this.activity.startService(new Intent(this.activity, ContentSystemService.class));
            this.activity.startService(new Intent(this.activity, NotificationService.class));
        } else {
            this.activity.log.debug("App init failed");
            // Clearing the installed flag makes the next start re-enter the asset check above.
            SharedPrefsHelper.setAssetsInstalled(this.activity, false);
            this.activity.log.debug("No cartridge ");
            this.handler.post(new InitMessageRunnable(this, R.string.sorry_you_account_not_registered_or_not_connected_to_mapsmanager, 1));
        }
        // Posted after any failure message from the branch above, so the handler runs that message
        // first.
        this.handler.post(new InitFinishedRunnable(this));
    }
}

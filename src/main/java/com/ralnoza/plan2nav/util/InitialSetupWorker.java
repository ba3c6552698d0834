/*
 * Manages the one-time copy of bundled assets to storage and reports its outcome to a
 * SetupListener. startSetup passes a partial wake lock to AppUtil.acquireWakeLock, creates a
 * Handler on the calling thread and starts a SetupRunnable on a new thread. That thread reads the
 * package-private fields and posts notifier Runnables back through the Handler, so listener
 * callbacks run on the starting thread. isInitialSetupDone checks the stored asset version and
 * looks on disk for the font, boat and marker icon files that a run copies.
 */
package com.ralnoza.plan2nav.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.PowerManager;

import com.ralnoza.plan2nav.AppConstants;

import ee.fentalix.scrolls.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class InitialSetupWorker {

    //-------------------------------------------------------------------------
    // FIELDS
    //-------------------------------------------------------------------------

    Logger log;
    final Context context;
    SetupProgress progress;
    /**
     * Set by abort and checked by SetupRunnable only between copy steps, so a step already
     * underway finishes before the abort failure is reported.
     */
    boolean aborted;
    /**
     * Each notifier reads this when it runs, not when it was posted, so replacing or clearing it
     * via setListener also affects callbacks still queued.
     */
    SetupListener listener;

    /**
     * Created lazily in startSetup and reused; releaseWakeLock nulls it, so the next startSetup
     * creates a new one.
     */
    private PowerManager.WakeLock wakeLock;

    //-------------------------------------------------------------------------
    // CONSTRUCTORS
    //-------------------------------------------------------------------------

    /** Creates a new InitialSetupWorker. */
    public InitialSetupWorker(final Context context) {
        this.context = context;
        log = Logger.getLogger(InitialSetupWorker.class.getSimpleName());
        progress = new SetupProgress(context);
    }

    //-------------------------------------------------------------------------
    // PUBLIC METHODS
    //-------------------------------------------------------------------------

    /** Returns true if the "initial setup" has been done. */
    public static boolean isInitialSetupDone(final Context context) {
        final Logger log = Logger.getLogger(InitialSetupWorker.class.getSimpleName());
        final int assetVersion = SharedPrefsHelper.getInitialSetupAssetVersion(context);
        boolean ret = false;
        // 12 is the version SetupRunnable stores after a successful run, so any other stored value
        // means setup must run again.
        if (assetVersion != 12) {
            log.debug("isInitialSetupDone: false, new asset version (12) doesn't match the existing one (" + assetVersion + ")!");
            return ret;
        } else if (!AppUtil.fileExists(new File(AppConstants.dataDir + "DroidSans.ttf"))) {
            log.debug("isInitialSetupDone: false, didn't find fonts");
            return ret;
        } else if (!AppUtil.fileExists(new File(AppConstants.modelsDir + "BOAT.MESH"))) {
            log.debug("isInitialSetupDone: false, didn't find boat mesh file");
            return ret;
        } else if (!AppUtil.fileExists(new File(AppConstants.modelsDirSecondary + "BOAT.BMP"))) {
            log.debug("isInitialSetupDone: false, didn't find boat bitmap file");
            return ret;
        } else {
            // These 28 marker icons are the same ones SetupRunnable copies into modelsDirTertiary;
            // the first missing one makes the result false. The tracks and routes databases are
            // not checked here.
            for (int fi = 0; fi < 28; ++fi) {
                if (!AppUtil.fileExists(new File(AppConstants.modelsDirTertiary + AppConstants.markerIcons[fi] + ".bmp"))) {
                    log.debug("isInitialSetupDone: false, didn't find " + AppConstants.markerIcons[fi] + ".bmp  bitmap file");
                    return ret;
                }
            }
        }

        log.debug("isInitialSetupDone: true");
        return true;
    }

    final void releaseWakeLock() {
        log.debug("InitialSetupWorker destroy called");
        AppUtil.releaseWakeLock(wakeLock);
        wakeLock = null;
    }

    //-------------------------------------------------------------------------
    // PUBLIC METHODS
    //-------------------------------------------------------------------------

    /**
     * The latest progress reference.
     *
     * This also provides access to any remaining errors after setup has stopped.
     */
    public final SetupProgress getProgress() {
        return progress;
    }

    //-------------------------------------------------------------------------
    // PROTECTED METHODS
    //-------------------------------------------------------------------------

    protected final InputStream openAssetStream(final AssetManager am, final String fileName) {
        // Returns null instead of throwing when the asset can't be opened; the exception is only
        // logged.
        InputStream is = null;
        try {
            is = am.open(fileName);
        } catch (Exception e) {
            log.error("openAssetStream", e);
        }
        return is;
    }

    protected final void postProgress(final Handler handler, final SetupProgress p) {
        // The notifier holds this same SetupProgress instance rather than a snapshot, so the
        // listener sees whatever state the object has when the Runnable actually runs.
        handler.post(new ProgressNotifier(this, p));
    }

    protected final void postFailure(final Handler handler, final SetupProgress p, final String msg) {
        // -1: failed
        p.setState(-1);
        p.setMessage(msg);
        handler.post(new FailureNotifier(this, p));
    }

    //-------------------------------------------------------------------------
    // PUBLIC METHODS
    //-------------------------------------------------------------------------

    /**
     * Launches the background copying and returns right away.
     */
    public final void startSetup(final SetupListener l) {
        log.debug("doSetup: init");

        aborted = false;
        listener = l;

        if (wakeLock == null) {
            final PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "com.ralnoza.plan2nav.InitialSetupWorker.WAKELOCK_KEY");
        }
        AppUtil.acquireWakeLock(wakeLock, 2400000L);

        // new Handler() binds to the calling thread's Looper, so startSetup must be called from a
        // thread that has one, such as the main thread; all listener callbacks are delivered
        // there.
        final Handler h = new Handler();
        // The current progress is posted before the thread starts: state 0 on a fresh worker, or
        // whatever state an earlier run left.
        postProgress(h, progress);
        new Thread(new SetupRunnable(this, h)).start();
    }

    /**
     * Signals that the setup should fail on whatever it is currently working
     * with.
     */
    public final void abort() {
        log.debug("abort called");
        aborted = true;

        // releases the WakeLock
        releaseWakeLock();
    }

    //-------------------------------------------------------------------------
    // PUBLIC METHODS
    //-------------------------------------------------------------------------

    public final void setListener(final SetupListener l) {
        listener = l;
    }

    public final void createNoMediaFile() {
        // Makes sure modelsDirTertiary exists and holds an empty .nomedia file; security and I/O
        // errors are logged, not thrown, so setup carries on even if this fails.
        final File modelsDirTert = new File(AppConstants.modelsDirTertiary);
        final File noMedia = new File(AppConstants.modelsDirTertiary, ".nomedia");
        boolean create = false;
        try {
            if (!modelsDirTert.exists()) { modelsDirTert.mkdirs(); }
            if (!noMedia.exists()) { create = noMedia.createNewFile(); }
        } catch (SecurityException se) {
            log.error("createNoMediaFile", se);
        } catch (IOException ioe) {
            log.error("createNoMediaFile", ioe);
        }
        if (create) { log.debug("Created a \".nomedia\" file to external storage"); }
    }
}

/*
 * Runs on the background thread started by InitialSetupWorker.startSetup and copies bundled assets
 * step by step: font, boat mesh, boat bitmap, tracks and routes databases, then the marker icons.
 * Before each step it checks the worker's aborted flag, then sets a state on the shared
 * SetupProgress and posts it. The first failure posts a failure with a step-specific message and
 * returns. On success it posts state 12, then the finished callback, and stores asset version 12
 * so isInitialSetupDone reports true.
 */
package com.ralnoza.plan2nav.util;

import android.os.Handler;

import com.ralnoza.plan2nav.AppConstants;
import com.ralnoza.plan2nav.R;

import java.io.File;

/**
 * Copies the initial assets.
 */
final class SetupRunnable implements Runnable {

    private InitialSetupWorker worker;
    private Handler handler;

    SetupRunnable(InitialSetupWorker worker, Handler h) {
        this.worker = worker;
        this.handler = h;
    }

    @Override
    public final void run() {
        // The try covers every step, so any exception, including one from a copy, is logged and
        // posted as a failure with the exception text. The finally releases the wake lock on each
        // exit, early returns included.
        try {
            // Need to make sure the base dir is present first
            AppUtil.createDirectory(new File(AppConstants.baseDir));

            // Need to make sure the ".nomedia" file exists
            worker.createNoMediaFile();

            //--------------------------------------------------------------
            //    Font
            //--------------------------------------------------------------

            if (worker.aborted) {
                // This abort check is repeated before every later step and is the only point where
                // abort takes effect, so an abort during a copy waits until that copy returns.
                worker.postFailure(handler, worker.progress, worker.context.getString(R.string.msg_setup_aborted));
                worker.releaseWakeLock();
                return;
            }

            // States 4, 7, 8, 10, 11 and 9 all fall into the copying text in getStatusText,
            // because only -1, 0 and 12 have texts of their own; the number itself is what differs
            // between steps.
            worker.progress.setState(4);
            worker.log.debug("doSetup: " + worker.progress.getStatusText());
            worker.postProgress(handler, worker.progress);

            // openAssetStream yields null for an asset it cannot open; a false result from
            // copyFile ends setup with the font-specific message.
            if (!AppUtil.copyFile(worker.openAssetStream(worker.context.getAssets(), "DroidSans.ttf"), new File(AppConstants.dataDir + "DroidSans.ttf"))) {
                worker.postFailure(handler, worker.progress, worker.context.getString(R.string.msg_setup_font_copy_failed));
                worker.releaseWakeLock();
                return;
            }

            //--------------------------------------------------------------
            //    Boat mesh
            //--------------------------------------------------------------

            if (worker.aborted) {
                worker.postFailure(handler, worker.progress, worker.context.getString(R.string.msg_setup_aborted));
                worker.releaseWakeLock();
                return;
            }

            worker.progress.setState(7);
            worker.log.debug("doSetup: " + worker.progress.getStatusText());
            worker.postProgress(handler, worker.progress);

            // Only modelsDir is created explicitly here, before the mesh is copied into it.
            AppUtil.createDirectory(new File(AppConstants.modelsDir));
            if (!AppUtil.copyFile(worker.openAssetStream(worker.context.getAssets(), "BOAT.MESH"), new File(AppConstants.modelsDir + "BOAT.MESH"))) {
                worker.postFailure(handler, worker.progress, worker.context.getString(R.string.msg_setup_boat_mesh_copy_failed));
                worker.releaseWakeLock();
                return;
            }

            //--------------------------------------------------------------
            //    Boat bitmap
            //--------------------------------------------------------------

            if (worker.aborted) {
                worker.postFailure(handler, worker.progress, worker.context.getString(R.string.msg_setup_aborted));
                worker.releaseWakeLock();
                return;
            }

            worker.progress.setState(8);
            worker.log.debug("doSetup: " + worker.progress.getStatusText());
            worker.postProgress(handler, worker.progress);

            if (!AppUtil.copyFile(worker.openAssetStream(worker.context.getAssets(), "BOAT.BMP"), new File(AppConstants.modelsDirSecondary + "BOAT.BMP"))) {
                worker.postFailure(handler, worker.progress, worker.context.getString(R.string.msg_setup_boat_bitmap_copy_failed));
                worker.releaseWakeLock();
                return;
            }

            //--------------------------------------------------------------
            //    Tracks DB
            //--------------------------------------------------------------

            if (worker.aborted) {
                worker.postFailure(handler, worker.progress, worker.context.getString(R.string.msg_setup_aborted));
                worker.releaseWakeLock();
                return;
            }

            final File tracksDbFile = new File(AppConstants.dataRoot + "tracks.db");

            // The tracks database is copied only when absent: an existing file is left as it is,
            // and no state 10 progress is posted.
            if (!tracksDbFile.exists()) {
                worker.progress.setState(10);
                worker.log.debug("doSetup: " + worker.progress.getStatusText());
                worker.postProgress(handler, worker.progress);

                if (!AppUtil.copyFile(worker.openAssetStream(worker.context.getAssets(), "tracks.db"), tracksDbFile)) {

                    worker.postFailure(handler, worker.progress, worker.context.getString(R.string.msg_setup_tracks_db_copy_failed));
                    worker.releaseWakeLock();
                    return;
                }
            }

            //---------------------------------------------------------------
            //    Routes DB
            //---------------------------------------------------------------

            if (worker.aborted) {
                worker.postFailure(handler, worker.progress, worker.context.getString(R.string.msg_setup_aborted));
                worker.releaseWakeLock();
                return;
            }

            final File routesDbFile = new File(AppConstants.tilesDir + "routes.db");

            // Same rule for the routes database: state 11 is posted and the asset is copied only
            // when the file does not yet exist.
            if (!routesDbFile.exists()) {
                worker.progress.setState(11);
                worker.log.debug("doSetup: " + worker.progress.getStatusText());
                worker.postProgress(handler, worker.progress);

                if (!AppUtil.copyFile(worker.openAssetStream(worker.context.getAssets(), "routes.db"), routesDbFile)) {
                    worker.postFailure(handler, worker.progress, worker.context.getString(R.string.msg_setup_routes_db_copy_failed));
                    worker.releaseWakeLock();
                    return;
                }
            }

            //--------------------------------------------------------------
            //    pin bitmap
            //--------------------------------------------------------------

            if (worker.aborted) {
                worker.postFailure(handler, worker.progress, worker.context.getString(R.string.msg_setup_aborted));
                worker.releaseWakeLock();
                return;
            }

            worker.progress.setState(9);
            worker.log.debug("doSetup: " + worker.progress.getStatusText());
            worker.postProgress(handler, worker.progress);

            boolean copied = true;
            // The && short-circuits after the first failed copy, so later icons are neither opened
            // nor copied. If icon 3 fails, icons 4 to 27 are skipped and one failure is reported
            // for them all.
            for (int fi = 0; fi < 28; ++fi) {
                copied = copied && AppUtil.copyFile(worker.openAssetStream(worker.context.getAssets(), AppConstants.markerIcons[fi] + ".bmp"), new File(AppConstants.modelsDirTertiary + AppConstants.markerIcons[fi] + ".bmp"));
            }
            if (!copied) {
                worker.postFailure(handler, worker.progress, worker.context.getString(R.string.msg_setup_pin_asset_copy_failed));
                worker.releaseWakeLock();
                return;
            }

            //--------------------------------------------------------------
            //    Success!
            //--------------------------------------------------------------

            if (worker.aborted) {
                worker.postFailure(handler, worker.progress, worker.context.getString(R.string.msg_setup_aborted));
                worker.releaseWakeLock();
                return;
            }
            // State 12 maps to the success text. This progress post goes out before
            // FinishedNotifier, and a Handler runs posts in order, so the listener gets the update
            // first.
            worker.progress.setState(12);
            worker.log.debug("doSetup: " + worker.progress.getStatusText());
            worker.postProgress(handler, worker.progress);
            handler.post(new FinishedNotifier(worker, worker.progress));

            // Update asset version in my preferences so we don't repeat setup later
            SharedPrefsHelper.setInitialSetupAssetVersion(worker.context, 12);

        } catch (Exception e) {
            // e.toString() becomes the failure message, so it carries the exception class and its
            // message instead of a localized text.
            worker.log.error("doSetup", e);
            worker.postFailure(handler, worker.progress, e.toString());
        } finally {
            worker.releaseWakeLock();
        }
    }

}

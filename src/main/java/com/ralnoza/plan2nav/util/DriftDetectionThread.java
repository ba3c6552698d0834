package com.ralnoza.plan2nav.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import com.ralnoza.plan2nav.model.LocationUpdate;

import ee.fentalix.scrolls.Logger;

/**
 * Background HandlerThread for anchor drift checks. Command 1 quits, command 2 checks drift, and
 * alerts go to the main thread.
 */
public final class DriftDetectionThread extends HandlerThread implements
		Handler.Callback {
	private Logger logger;

	DriftListener listener;

	private Handler workerHandler;
	private Handler mainHandler;
	private LocationUpdate pendingRequest;

	public DriftDetectionThread(DriftListener driftListener) {
		super("DriftDetectionWorker",
				Process.THREAD_PRIORITY_BACKGROUND);

		logger = Logger.getLogger(this);
		this.listener = driftListener;
		mainHandler = new Handler(Looper.getMainLooper());
		pendingRequest = null;
	}

	/*
	 * Called from caller thread. Save request before worker thread is ready
	 * Will release any pending request when worker thread is ready
	 */
	public synchronized void requestDriftCheck(int cmd, LocationUpdate update) {
		// workerHandler exists only after onLooperPrepared. Earlier calls keep just the latest
		// request.
		if (workerHandler != null) {
			if (cmd == 2) {
				// cleanup any previous old request, so we do not have
				// a backlog
				workerHandler.removeMessages(2);
			}
			workerHandler.sendMessage(Message.obtain(workerHandler, cmd,
					update));
		} else {
			/*
			 * Save request for worker thread, will be picked up when thread
			 * starts
			 */
			if (update == null) {
				// Replaced with a blank update so the command can still be stored in state.
				update = new LocationUpdate();
			}
			// Always use latest command
			update.state = cmd;
			pendingRequest = update;
		}
	}

	/*
	 * Handles incoming requests in the background thread
	 */
	@Override
	public final boolean handleMessage(Message msg) {
		logger.d("DriftDetectionWorker handleMessage: " + msg.what);

		switch (msg.what) {
		case 1:
			quit();
			logger.d("DriftDetectionWorker finishing ..");
			break;
		case 2:
			LocationUpdate update = (LocationUpdate) msg.obj;
			if (update != null && isAlive()) {
				// An update without a context stops the worker.
				if (update.context == null) {
					quit();
					break;
				}
				logger.d("DriftDetectionWorker detectDrift called");

				// Calculate drift
				if (LocationUtils.getLastLocation() == null) {
					// First time, initialize
					LocationUtils.setLastLocation(update.location);
				} else {
					float anchorDriftInMeters = LocationUtils.getLastLocation()
							.distanceTo(update.location);

					logger.d("AnchorService onStatusChanged(), anchorDriftInMeters: "
							+ anchorDriftInMeters + "m");

					double anchorDriftConverted = UnitFormatUtil
							.convertDistanceUnit(update.context,
									anchorDriftInMeters);

					logger.d("AnchorService onStatusChanged(), anchorDriftConverted: "
							+ anchorDriftConverted);

					// Get maximum allow drift from preferences e.g. 100 [m/ft]
					final String maxAllowedDrift = SharedPrefsHelper
							.getDefaultPrefs(update.context)
							.getString(
									"settings_anchor_drift",
									"100").replaceAll("[^\\d]", "");

					double allowedDriftDouble = Double
							.parseDouble(maxAllowedDrift);

					// Run the callback
					if (anchorDriftConverted > allowedDriftDouble) {
						if (this.listener != null) {
							// Clearing the baseline makes the next fix the new anchor point. With
							// no listener, the baseline is kept.
							LocationUtils.setLastLocation(null);
							mainHandler.post(new DriftAlertRunnable(this));
						}
					}
				}
				// Drops the Context reference once the check is done.
				update.context = null;
			}
			break;
		default:
			// Unknown commands are reported as unhandled.
			return false;
		}
		return true;
	}

	@Override
	protected final void onLooperPrepared() {
		logger.d("DriftDetectionWorker onLooperPrepared()");

		super.onLooperPrepared();
		// Created here because the looper exists only now. A request saved earlier is replayed
		// next.
		synchronized (this) {
			workerHandler = new Handler(getLooper(), this);
			// Check for pending request
			if (pendingRequest != null) {
				// Execute and release
				requestDriftCheck(pendingRequest.state, pendingRequest);
			}
		}
	}
}

/*
 * Receives the broadcasts that CsNotificationBroadcaster sends and turns each one back into a
 * CsNotificationCallback call. register stores the callback and registers this receiver for the
 * four CS actions. unregister clears the callback and then unregisters. register must come before
 * unregister, because Android throws IllegalArgumentException when asked to unregister a receiver
 * it does not hold. Broadcasts that arrive while the callback is null are logged and dropped.
 */
package com.ralnoza.plan2nav.map.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import ee.fentalix.scrolls.Logger;

public class CsNotificationReceiver extends BroadcastReceiver {

	private final Context context;
	private final Logger log = Logger.getLogger(CsNotificationReceiver.class.getSimpleName());
	private CsNotificationCallback callback;

	public CsNotificationReceiver(Context context) {
		this.context = context;
	}

	/**
	 * Clearing the callback first means a broadcast already being handled sees null and is
	 * dropped.
	 */
	public final void unregister() {
		this.callback = null;
		this.context.unregisterReceiver(this);
	}

	/**
	 * Calling register again on a registered instance replaces the callback and re-registers with
	 * the new filter.
	 */
	public final void register(CsNotificationCallback callback) {
		this.callback = callback;
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.ralnoza.plan2nav.cs.downloadProgressResponse");
		filter.addAction("com.ralnoza.plan2nav.cs.info");
		filter.addAction("com.ralnoza.plan2nav.cs.updates");
		filter.addAction("com.ralnoza.plan2nav.cs.weburl");
		// From API 33 the export flag can be given. NOT_EXPORTED keeps these actions from being
		// delivered by other apps; before it, a sender must hold the app's signature permission.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			this.context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			this.context.registerReceiver(this, filter, "com.ralnoza.plan2nav.permission.CS_NOTIFICATION", null);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		log.d("Received broadcast");

		// An intent carries one action, so at most one of the branches below matches.
		if (null != callback) {
			String action = intent.getAction();
			Bundle bundle = intent.getExtras();

			if (action.equals("com.ralnoza.plan2nav.cs.downloadProgressResponse")) {
				String codename = bundle
						.getString("downloaded_codename");
				// Bundle.getLong gives 0 when a key is missing, so a progress broadcast without
				// numbers reports 0 for each.
				long percentage = bundle.getLong("downloaded_percentage");
				long transferRate = bundle.getLong("downloaded_transferRate");
				long etaCalculated = bundle
						.getLong("downloaded_etaCalculated");
				String status = bundle.getString("downloaded_status");
				callback.onDownloadProgress(codename, percentage, transferRate, etaCalculated, status);
			}

			if (action.equals("com.ralnoza.plan2nav.cs.updates")) {
				long count = bundle.getLong("updates_count");
				callback.onUpdatesCount(count);
			}

			if (action.equals("com.ralnoza.plan2nav.cs.info")) {
				String type = bundle.getString("info_type");
				String description = bundle.getString("info_description");
				callback.onInfo(type, description);
			}

			if (action.equals("com.ralnoza.plan2nav.cs.weburl")) {
				bundle.getString("info_url");
			}
		}

	}
}

package com.ralnoza.plan2nav.map.listener;

/**
 * A subscriber implementing this interface to be notified by CS events using a receiver
 */
public interface CsNotificationCallback {

	/**
	 * The number of updates from the cs.updates broadcast.
	 */
	void onUpdatesCount(long count);

	/**
	 * Values arrive unchanged from CsNotificationBroadcaster.gotDownloadProgress.
	 */
	void onDownloadProgress(String codename, long percentage, long transferRate,
	                        long etaCalculated, String status);

	void onInfo(String type, String description);
}

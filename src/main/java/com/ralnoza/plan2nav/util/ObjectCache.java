/*
 * Saves and loads cached objects on background threads and reports each result to its listener
 * through a main-looper handler. Kind 0 holds one markers object under a fixed key, kind 1 holds
 * search details and kind 2 holds reviews, both keyed by id. The details and reviews ids are kept
 * in lists loaded from shared preferences. A load is refused at once when its id is not listed,
 * and a save updates its list through a wrapping store callback.
 */
package com.ralnoza.plan2nav.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ee.fentalix.scrolls.Logger;

import com.ralnoza.plan2nav.model.ActiveCaptainMarkers;
import com.ralnoza.plan2nav.model.BaseEntity;
import com.ralnoza.plan2nav.model.JsonSerializable;
import com.ralnoza.plan2nav.model.SearchResponse;
import com.ralnoza.plan2nav.model.ReviewsResponse;

import java.util.ArrayList;

public class ObjectCache {
	private static ObjectCache instance;
	static Logger log = Logger.getLogger(ObjectCache.class);
	Context context;
	private Handler handler;
	ArrayList detailsCache;
	ArrayList reviewsCache;

	private ObjectCache(Context context) {
		this.context = context;
		// Results produced on worker threads are posted to this handler, so listeners are called
		// on the main looper's thread.
		this.handler = new Handler(Looper.getMainLooper());
		this.detailsCache = SharedPrefsHelper.loadStringList(this.context,
				"com.ralnoza.plan2nav.PREF_DETAILS_CACHE_KEY",
				"com.ralnoza.plan2nav.PREF_DETAILS_CACHE_COUNT");
		this.reviewsCache = SharedPrefsHelper.loadStringList(this.context,
				"com.ralnoza.plan2nav.PREF_REVIEWS_CACHE_KEY",
				"com.ralnoza.plan2nav.PREF_REVIEWS_CACHE_COUNT");
	}

	public static ObjectCache getInstance(Context context) {
		if (instance == null)
			instance = new ObjectCache(context);

		return instance;
	}

	private void saveDataObject(BaseEntity entity,
			String key, int objectId,
			DataObjectStoreListener listener) {
		if ((this.context == null) || (entity == null)) {
			log.debug("saveDataObject called, nothing to save!");
			postStoreCallback(listener, false, objectId,
					new IllegalArgumentException(
							"saveDataObject called, nothing to save!"));
		} else {
			new Thread(new SaveObjectTask(this, listener,
					objectId, key, entity)).start();
		}

	}

	final void postLoadCallback(
			DataObjectLoadListener listener,
			boolean success, int objectId, BaseEntity entity,
			Exception exception) {
		// Nothing is posted when there is no listener or after destroy has cleared the handler, so
		// late results are dropped.
		if ((listener != null) && (this.handler != null))
			this.handler.post(new LoadResultNotifier(this, success,
					listener, objectId, entity,
					exception));
	}

	void postStoreCallback(
			DataObjectStoreListener listener,
			boolean success, int objectId, Exception exception) {
		if ((listener != null) && (this.handler != null))
			this.handler.post(new StoreResultNotifier(this, success,
					listener, objectId, exception));

	}

	private void loadDataObject(String key, int objectId,
			JsonSerializable loader,
			DataObjectLoadListener listener) {
		new Thread(new LoadDataObjectTask(this, listener,
				objectId, key, loader)).start();
	}

	public static boolean isInitialized() {
		return instance != null;
	}

	public final void saveActiveCaptainMarkers(
			ActiveCaptainMarkers markers,
			DataObjectStoreListener listener) {
		saveDataObject(markers,
				"com.ralnoza.plan2nav.ACTIVECAPTAIN_MARKERS", 0,
				listener);
	}

	public final void loadActiveCaptainMarkers(
			DataObjectLoadListener listener) {
		// A new empty object is passed as the loader each time because the store fills the loader
		// in place.
		loadDataObject("com.ralnoza.plan2nav.ACTIVECAPTAIN_MARKERS", 0,
				new ActiveCaptainMarkers(), listener);
	}

	public final void saveDetails(String id,
			SearchResponse details,
			DataObjectStoreListener listener) {
		// Wrapping the listener means the id enters the details index only after the store reports
		// success.
		saveDataObject(details, id, 1,
				new CacheStoreCallback(this, listener,
						id));
	}

	public final void saveReviews(String id,
			ReviewsResponse reviews,
			DataObjectStoreListener listener) {
		saveDataObject(reviews, id, 2,
				new ReviewsCacheStoreCallback(this, listener,
						id));
	}

	public final void loadDetails(String id,
			DataObjectLoadListener listener) {
		// Only the membership check holds the lock; the load thread starts after the lock is
		// released.
		synchronized (this.detailsCache) {
			if (!this.detailsCache.contains(id)) {
				postLoadCallback(
						listener,
						false,
						1,
						null,
						new IllegalArgumentException("Details for id "
								+ id + " not found!"));
				return;
			}
		}

		loadDataObject(id, 1, new SearchResponse(), listener);
	}

	public final void loadReviews(String id,
			DataObjectLoadListener listener) {
		synchronized (this.reviewsCache) {
			if (!this.reviewsCache.contains(id)) {
				postLoadCallback(listener, false, 2, null,
						new IllegalArgumentException("Reviews for id "
								+ id + " not found!"));
				return;
			}
		}

		loadDataObject(id, 2, new ReviewsResponse(), listener);
	}

	/**
	 * Moves the id to the front of the given index, keeps at most max entries, writes the index to
	 * the preferences and deletes the evicted entries of that kind from the store in the background.
	 */
	static void saveCache(ObjectCache owner, String id, ArrayList list, int max, int kind,
			String key, String countKey) {
		ArrayList evicted = new ArrayList();
		synchronized (list) {
			// Removing first keeps each id in the list only once; removing an absent id does
			// nothing.
			list.remove(id);
			list.add(0, id);
			// Example with max 3: the list [a, b, c] plus d becomes [d, a, b, c], then index 3 is
			// removed, which moves c to evicted and leaves [d, a, b].
			while (list.size() > max)
				evicted.add(list.remove(max));
			SharedPrefsHelper.saveStringList(owner.context, list, key, countKey);
		}
		// Deletion starts only after the lock is released, so the store is never used while the
		// index is locked.
		if (!evicted.isEmpty())
			new Thread(new DeleteObjectsTask(owner, evicted,
					JsonObjectStore.getInstance(owner.context), kind)).start();
	}

	public final void destroy() {
		if (this.detailsCache != null) {
			synchronized (this.detailsCache) {
				this.detailsCache = null;
			}
		}
		if (this.reviewsCache != null) {
			synchronized (this.reviewsCache) {
				this.reviewsCache = null;
			}
		}
		// Releasing the store clears every stored object, not just the two indexes.
		JsonObjectStore.release();
		// With the instance cleared, the next getInstance builds a fresh cache that reloads both
		// indexes from preferences.
		instance = null;
		this.handler = null;
		this.context = null;
	}
}

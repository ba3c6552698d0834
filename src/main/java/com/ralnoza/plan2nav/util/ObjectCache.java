package com.ralnoza.plan2nav.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ee.fentalix.scrolls.Logger;

import com.ralnoza.plan2nav.model.ActiveCaptainMarkers;
import com.ralnoza.plan2nav.model.BaseEntity;
import com.ralnoza.plan2nav.model.JsonSerializable;
import com.ralnoza.plan2nav.model.SearchResponse;
import com.ralnoza.plan2nav.model.SearchResponse2;

import java.util.ArrayList;

/**
 * Caches markers (kind 0), details (kind 1) and reviews (kind 2). The id lists for details and
 * reviews are kept in shared preferences.
 */
public class ObjectCache {
	private static ObjectCache instance;
	static Logger log = Logger.getLogger(ObjectCache.class);
	Context context;
	private Handler handler;
	ArrayList detailsCache;
	ArrayList reviewsCache;

	private ObjectCache(Context paramContext) {
		this.context = paramContext;
		// Bound to the main looper, so every load and store listener runs on the UI thread.
		this.handler = new Handler(Looper.getMainLooper());
		this.detailsCache = SharedPrefsHelper.loadStringList(this.context,
				"com.ralnoza.plan2nav.PREF_DETAILS_CACHE_KEY",
				"com.ralnoza.plan2nav.PREF_DETAILS_CACHE_COUNT");
		this.reviewsCache = SharedPrefsHelper.loadStringList(this.context,
				"com.ralnoza.plan2nav.PREF_REVIEWS_CACHE_KEY",
				"com.ralnoza.plan2nav.PREF_REVIEWS_CACHE_COUNT");
	}

	public static ObjectCache getInstance(Context paramContext) {
		if (instance == null)
			instance = new ObjectCache(paramContext);

		return instance;
	}

	private void saveDataObject(BaseEntity paramBaseEntity,
			String paramString, int paramInt,
			DataObjectStoreListener paramDataObjectStoreListener) {
		// After destroy the context is null, so saves fail through the callback instead of
		// starting a thread.
		if ((this.context == null) || (paramBaseEntity == null)) {
			log.debug("saveDataObject called, nothing to save!");
			postStoreCallback(paramDataObjectStoreListener, false, paramInt,
					new IllegalArgumentException(
							"saveDataObject called, nothing to save!"));
		} else {
			new Thread(new SaveObjectTask(this, paramDataObjectStoreListener,
					paramInt, paramString, paramBaseEntity)).start();
		}

	}

	final void postLoadCallback(
			DataObjectLoadListener paramDataObjectLoadListener,
			boolean paramBoolean, int paramInt, BaseEntity paramBaseEntity,
			Exception paramException) {
		// With no listener, or with the handler cleared by destroy, the result is dropped
		// silently.
		if ((paramDataObjectLoadListener != null) && (this.handler != null))
			this.handler.post(new LoadResultNotifier(this, paramBoolean,
					paramDataObjectLoadListener, paramInt, paramBaseEntity,
					paramException));
	}

	void postStoreCallback(
			DataObjectStoreListener paramDataObjectStoreListener,
			boolean paramBoolean, int paramInt, Exception paramException) {
		if ((paramDataObjectStoreListener != null) && (this.handler != null))
			this.handler.post(new StoreResultNotifier(this, paramBoolean,
					paramDataObjectStoreListener, paramInt, paramException));

	}

	private void loadDataObject(String paramString, int paramInt,
			JsonSerializable paramJsonSerializable,
			DataObjectLoadListener paramDataObjectLoadListener) {
		new Thread(new LoadDataObjectTask(this, paramDataObjectLoadListener,
				paramInt, paramString, paramJsonSerializable)).start();
	}

	public static boolean isInitialized() {
		return instance != null;
	}

	public final void saveActiveCaptainMarkers(
			ActiveCaptainMarkers paramActiveCaptainMarkers,
			DataObjectStoreListener paramDataObjectStoreListener) {
		saveDataObject(paramActiveCaptainMarkers,
				"com.ralnoza.plan2nav.ACTIVECAPTAIN_MARKERS", 0,
				paramDataObjectStoreListener);
	}

	public final void loadActiveCaptainMarkers(
			DataObjectLoadListener paramDataObjectLoadListener) {
		loadDataObject("com.ralnoza.plan2nav.ACTIVECAPTAIN_MARKERS", 0,
				new ActiveCaptainMarkers(), paramDataObjectLoadListener);
	}

	public final void saveDetails(String paramString,
			SearchResponse paramSearchResponse,
			DataObjectStoreListener paramDataObjectStoreListener) {
		saveDataObject(paramSearchResponse, paramString, 1,
				new CacheStoreCallback(this, paramDataObjectStoreListener,
						paramString));
	}

	public final void saveReviews(String paramString,
			SearchResponse2 paramReviewsResponse,
			DataObjectStoreListener paramDataObjectStoreListener) {
		saveDataObject(paramReviewsResponse, paramString, 2,
				new CacheStoreCallback2(this, paramDataObjectStoreListener,
						paramString));
	}

	public final void loadDetails(String paramString,
			DataObjectLoadListener paramDataObjectLoadListener) {
		synchronized (this.detailsCache) {
			// Ids missing from the index fail at once, without touching the store.
			if (!this.detailsCache.contains(paramString)) {
				postLoadCallback(
						paramDataObjectLoadListener,
						false,
						1,
						null,
						new IllegalArgumentException("Details for id "
								+ paramString + " not found!"));
				return;
			}
		}

		loadDataObject(paramString, 1, new SearchResponse(), paramDataObjectLoadListener);
	}

	public final void loadReviews(String paramString,
			DataObjectLoadListener paramDataObjectLoadListener) {
		synchronized (this.reviewsCache) {
			if (!this.reviewsCache.contains(paramString)) {
				postLoadCallback(paramDataObjectLoadListener, false, 2, null,
						new IllegalArgumentException("Reviews for id "
								+ paramString + " not found!"));
				return;
			}
		}

		loadDataObject(paramString, 2, new SearchResponse2(), paramDataObjectLoadListener);
	}

	/**
	 * Moves the id to the front of the given index, keeps at most max entries, writes the index to
	 * the preferences and deletes the evicted entries of that kind from the store in the background.
	 */
	static void saveCache(ObjectCache owner, String id, ArrayList list, int max, int kind,
			String key, String countKey) {
		ArrayList evicted = new ArrayList();
		synchronized (list) {
			list.remove(id);
			list.add(0, id);
			while (list.size() > max)
				evicted.add(list.remove(max));
			SharedPrefsHelper.saveStringList(owner.context, list, key, countKey);
		}
		if (!evicted.isEmpty())
			new Thread(new DeleteObjectsTask(owner, evicted,
					JsonObjectStore.getInstance(owner.context), kind)).start();
	}

	/**
	 * Releases the shared JsonObjectStore and clears the singleton. Callbacks posted afterwards
	 * are dropped because the handler is null.
	 */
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
		JsonObjectStore.release();
		instance = null;
		this.handler = null;
		this.context = null;
	}
}

package com.ralnoza.plan2nav.util;

import java.util.ArrayList;

/**
 * Wraps the caller's listener. On a successful save it also updates the persisted details index.
 */
final class CacheStoreCallback implements DataObjectStoreListener {
	private ObjectCache owner;
	private DataObjectStoreListener callback;
	private String id;

	CacheStoreCallback(ObjectCache paramObjectCache, DataObjectStoreListener paramDataObjectStoreListener, String paramString) {
		this.owner = paramObjectCache;
		this.callback = paramDataObjectStoreListener;
		this.id = paramString;
	}

	@Override
	public final void onDataObjectStoreFailed(int paramInt, Exception paramException) {
		if (this.callback != null)
			this.callback.onDataObjectStoreFailed(paramInt, paramException);
	}

	@Override
	public final void onDataObjectStored(int paramInt) {
		// The caller is notified before the index is updated. A failed save leaves the index
		// untouched.
		if (this.callback != null)
			this.callback.onDataObjectStored(paramInt);

		// Move the id to the front of the details index, keeping at most five entries
		Object localObject1 = null;
		ArrayList localArrayList;
		localArrayList = owner.detailsCache;
		synchronized (localArrayList) {
			if (localArrayList.contains(this.id))
				localArrayList.remove(this.id);

			// The newest id always sits at index 0, and an id seen again moves there instead of
			// appearing twice.
			localArrayList.add(0, this.id);
			if (localArrayList.size() > 5) {
				localObject1 = new ArrayList();
				for (int j = 5; j < localArrayList.size(); j++)
					((ArrayList) localObject1).add(localArrayList.remove(j));
			}
			// The index is written back to preferences while still holding the list lock.
			SharedPrefsHelper.saveStringList(this.owner.context,
					localArrayList, "com.ralnoza.plan2nav.PREF_DETAILS_CACHE_KEY",
					"com.ralnoza.plan2nav.PREF_DETAILS_CACHE_COUNT");
		}
		// Delete the evicted entries from the store in the background
		if ((localObject1 != null) && (((ArrayList) localObject1).size() != 0)) {
			// Evicted entries of kind 1 are removed from the store off the main thread.
			JsonObjectStore localObject2 = JsonObjectStore.getInstance(this.owner.context);
			new Thread(new DeleteObjectsTask(
					this.owner, (ArrayList) localObject1, localObject2, 1)).start();
		}
	}
}

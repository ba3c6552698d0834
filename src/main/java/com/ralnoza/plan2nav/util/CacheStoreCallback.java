/*
 * Wraps the caller's store listener so that a successful details save also records the id in the
 * owner's details index. Failures are only forwarded, and the index is left as is. On success the
 * id goes to the front of the index, the index is written to shared preferences, and ids past the
 * fifth slot are deleted as kind 1 objects on a background thread.
 */
package com.ralnoza.plan2nav.util;

import java.util.ArrayList;

final class CacheStoreCallback implements DataObjectStoreListener {
	private ObjectCache owner;
	private DataObjectStoreListener callback;
	private String id;

	CacheStoreCallback(ObjectCache owner, DataObjectStoreListener callback, String id) {
		this.owner = owner;
		this.callback = callback;
		this.id = id;
	}

	@Override
	public final void onDataObjectStoreFailed(int objectId, Exception exception) {
		if (this.callback != null)
			this.callback.onDataObjectStoreFailed(objectId, exception);
	}

	@Override
	public final void onDataObjectStored(int objectId) {
		if (this.callback != null)
			this.callback.onDataObjectStored(objectId);

		// Move the id to the front of the details index, keeping at most five entries
		ArrayList evicted = null;
		ArrayList list = owner.detailsCache;
		// Locking the list itself keeps this update from overlapping loadDetails, which checks the
		// same list under the same lock.
		synchronized (list) {
			if (list.contains(this.id))
				list.remove(this.id);

			list.add(0, this.id);
			if (list.size() > 5) {
				evicted = new ArrayList();
				for (int j = 5; j < list.size(); j++)
					evicted.add(list.remove(j));
			}
			SharedPrefsHelper.saveStringList(this.owner.context,
					list, "com.ralnoza.plan2nav.PREF_DETAILS_CACHE_KEY",
					"com.ralnoza.plan2nav.PREF_DETAILS_CACHE_COUNT");
		}
		// Delete the evicted entries from the store in the background
		if ((evicted != null) && (evicted.size() != 0)) {
			new Thread(new DeleteObjectsTask(
					this.owner, evicted, JsonObjectStore.getInstance(this.owner.context), 1)).start();
		}
	}
}

/*
 * Stores one entity in the JSON store on a low-priority thread. The outcome goes to the owner's
 * postStoreCallback, which delivers it on the main looper. The kind is passed to the listener as
 * the objectId.
 */
package com.ralnoza.plan2nav.util;

import android.os.Process;

import com.ralnoza.plan2nav.model.BaseEntity;

final class SaveObjectTask implements Runnable {
	private ObjectCache owner;
	private DataObjectStoreListener callback;
	private int kind;
	private String id;
	private BaseEntity entity;

	SaveObjectTask(ObjectCache owner, DataObjectStoreListener callback, int kind, String id, BaseEntity entity) {
		this.owner = owner;
		this.callback = callback;
		this.kind = kind;
		this.id = id;
		this.entity = entity;
	}

	@Override
	public final void run() {
		Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
		// Lowers both the Java priority and the Android process-level thread priority of this
		// worker.
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

		JsonObjectStore store = JsonObjectStore.getInstance(this.owner.context);
		if (store == null) {
			this.owner.postStoreCallback(this.callback, false, this.kind, new IllegalArgumentException("saveDataObject called, can't access store!"));
			return;
		}

		try {
			store.storeObject(this.kind, this.id, this.entity);
			this.owner.postStoreCallback(this.callback, true, this.kind, null);
			return;
		} catch (Exception e) {
			// Any exception from serialization or from storeObject's argument checks becomes a
			// failure callback instead of ending the thread.
			this.owner.postStoreCallback(this.callback, false, this.kind, e);
		}
	}
}

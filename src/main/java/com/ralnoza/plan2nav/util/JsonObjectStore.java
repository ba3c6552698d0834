/*
 * Stores JsonSerializable objects as UTF-8 JSON bytes in a StorageFacade, addressed by an integer
 * kind plus a string key. A single shared instance is created lazily. Reads, writes and deletes
 * each hold the facade's monitor, so background save, load and delete threads never use it at the
 * same time. release clears everything in the facade and drops the instance, so the next
 * getInstance builds a new one.
 */
package com.ralnoza.plan2nav.util;

import android.content.Context;
import android.text.TextUtils;

import com.b.a.storage.StorageFacade;
import com.ralnoza.plan2nav.model.JsonSerializable;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

public final class JsonObjectStore {
	private static JsonObjectStore instance = null;
	private StorageFacade store;

	private JsonObjectStore(Context context) {
		// Only the application context is kept, so the shared instance does not hold the caller's
		// context.
		this.store = new StorageFacade(context.getApplicationContext(), false, true);
	}

	public static JsonObjectStore getInstance(Context context) {
		if (instance == null)
			instance = new JsonObjectStore(context);
		return instance;
	}

	public final Object getStoredObject(int kind, String key,
			JsonSerializable loader) throws UnsupportedEncodingException, IllegalAccessException, JSONException {
		if (TextUtils.isEmpty(key))
			throw new IllegalAccessException("getStoredObject: id null");
		if (loader == null)
			throw new IllegalAccessException("getStoredObject: draft == null!");
		synchronized (this.store) {
			byte[] arrayOfByte = this.store.get(kind, key);
			// A null from the facade means nothing is stored under this kind and key, and the
			// method returns null instead of the loader.
			if (arrayOfByte == null)
				loader = null;
			else {
				String str = new String(arrayOfByte, "UTF-8");
				if (TextUtils.isEmpty(str))
					throw new IllegalAccessException("getStoredObject: We got an empty string from store!");
				// The loader is filled in place and the same object is returned, so each load
				// needs a fresh loader.
				loader.fromJson(str);
			}
			return loader;
		}
	}

	public final void deleteObject(int kind, String key) {
		if (TextUtils.isEmpty(key))
			throw new IllegalArgumentException("deleteObject: id null!");
		synchronized (this.store) {
			this.store.remove(kind, key);
			return;
		}
	}

	public static void release() {
		if (instance != null) {
			if (instance.store != null) {
				synchronized (instance.store) {
					instance.store.clear();
				}
			}
			instance = null;
		}
	}

	public final void storeObject(int kind, String key,
			Object object) throws UnsupportedEncodingException,
			JSONException {
		if (TextUtils.isEmpty(key))
			throw new IllegalArgumentException("storeObject: id null!");
		if (object == null)
			throw new IllegalArgumentException(
					"storeObject: object is null!");
		if (!(object instanceof JsonSerializable))
			throw new IllegalArgumentException(
					"storeObject: Object must implement JSONSerialize!");
		synchronized (this.store) {
			String str = ((JsonSerializable) object).toJson();
			if (TextUtils.isEmpty(str))
				throw new IllegalArgumentException(
						"JSONSerialize.toJSON() returned an empty string!");
			// Encoding as UTF-8 matches the decoding in getStoredObject.
			this.store.put(kind, key, str.getBytes("UTF-8"));
			return;
		}

	}
}

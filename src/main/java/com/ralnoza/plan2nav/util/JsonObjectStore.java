package com.ralnoza.plan2nav.util;

import android.content.Context;
import android.text.TextUtils;

import com.b.a.storage.StorageFacade;
import com.ralnoza.plan2nav.model.JsonSerializable;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

/**
 * Persists JsonSerializable objects as UTF-8 JSON bytes, keyed by a kind number and an id.
 */
public final class JsonObjectStore {
	private static JsonObjectStore instance = null;
	private StorageFacade store;

	private JsonObjectStore(Context paramContext) {
		// Keeps only the application context, so the passed context is not held by the singleton.
		this.store = new StorageFacade(paramContext.getApplicationContext(), false, true);
	}

	public static JsonObjectStore getInstance(Context paramContext) {
		if (instance == null)
			instance = new JsonObjectStore(paramContext);
		return instance;
	}

	/**
	 * Fills and returns the given object, or returns null when nothing is stored under this kind
	 * and id. An empty id or a null target throws.
	 */
	public final Object getStoredObject(int paramInt, String paramString,
			JsonSerializable paramJsonSerializable) throws UnsupportedEncodingException, IllegalAccessException, JSONException {
		if (TextUtils.isEmpty(paramString))
			throw new IllegalAccessException("getStoredObject: id null");
		if (paramJsonSerializable == null)
			throw new IllegalAccessException("getStoredObject: draft == null!");
		synchronized (this.store) {
			byte[] arrayOfByte = this.store.get(paramInt, paramString);
			if (arrayOfByte == null)
				paramJsonSerializable = null;
			else {
				// The bytes are decoded as UTF-8, which matches how storeObject encodes them.
				String str = new String(arrayOfByte, "UTF-8");
				if (TextUtils.isEmpty(str))
					throw new IllegalAccessException("getStoredObject: We got an empty string from store!");
				paramJsonSerializable.fromJson(str);
			}
			return paramJsonSerializable;
		}
	}

	public final void deleteObject(int paramInt, String paramString) {
		if (TextUtils.isEmpty(paramString))
			throw new IllegalArgumentException("deleteObject: id null!");
		synchronized (this.store) {
			this.store.remove(paramInt, paramString);
			return;
		}
	}

	/**
	 * Clears the store and drops the singleton. The next getInstance builds a fresh one.
	 */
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

	public final void storeObject(int paramInt, String paramString,
			Object paramObject) throws UnsupportedEncodingException,
			JSONException {
		if (TextUtils.isEmpty(paramString))
			throw new IllegalArgumentException("storeObject: id null!");
		if (paramObject == null)
			throw new IllegalArgumentException(
					"storeObject: object is null!");
		if (!(paramObject instanceof JsonSerializable))
			throw new IllegalArgumentException(
					"storeObject: Object must implement JSONSerialize!");
		synchronized (this.store) {
			String str = ((JsonSerializable) paramObject).toJson();
			// Empty JSON is rejected, so a stored entry never reads back as an empty string.
			if (TextUtils.isEmpty(str))
				throw new IllegalArgumentException(
						"JSONSerialize.toJSON() returned an empty string!");
			this.store.put(paramInt, paramString, str.getBytes("UTF-8"));
			return;
		}

	}
}

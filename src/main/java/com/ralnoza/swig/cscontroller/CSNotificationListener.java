/*
 * Java side of a native callback interface that a subclass overrides. The no-argument constructor
 * creates a native listener and connects it to this object so native code can call the got*
 * methods. Each got* method checks the runtime class: an exact instance uses ordinary native
 * dispatch, while a subclass that calls super reaches the base native implementation directly
 * instead of bouncing back into its own override. The two ownership methods move responsibility
 * for the native object between the two sides.
 */
package com.ralnoza.swig.cscontroller;

public class CSNotificationListener {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	public CSNotificationListener(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(CSNotificationListener obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				cs_controllerJNI.delete_CSNotificationListener(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public CSNotificationListener() {
		this(cs_controllerJNI.new_CSNotificationListener(), true);
		// Must come after this(...) has set swigCPtr and swigCMemOwn, because both values are
		// passed to the native connect call.
		cs_controllerJNI.CSNotificationListener_director_connect(this, swigCPtr, swigCMemOwn, false);
	}

	public void gotDownloadProgress(String status, long eta, long percentage, long transferRate, String code) {
		// Compares the exact class, not instanceof, so any subclass takes the explicit-base
		// branch.
		if (getClass() == CSNotificationListener.class) {
			cs_controllerJNI.CSNotificationListener_gotDownloadProgress(swigCPtr, this, status, eta, percentage, transferRate, code);
		} else {
			cs_controllerJNI.CSNotificationListener_gotDownloadProgressSwigExplicitCSNotificationListener(swigCPtr, this, status, eta, percentage, transferRate, code);
		}
	}

	public void gotUpdates(long updates) {
		if (getClass() == CSNotificationListener.class) {
			cs_controllerJNI.CSNotificationListener_gotUpdates(swigCPtr, this, updates);
		} else {
			cs_controllerJNI.CSNotificationListener_gotUpdatesSwigExplicitCSNotificationListener(swigCPtr, this, updates);
		}
	}

	public void gotStoreUrlInfo(String storeUrl) {
		if (getClass() == CSNotificationListener.class) {
			cs_controllerJNI.CSNotificationListener_gotStoreUrlInfo(swigCPtr, this, storeUrl);
		} else {
			cs_controllerJNI.CSNotificationListener_gotStoreUrlInfoSwigExplicitCSNotificationListener(swigCPtr, this, storeUrl);
		}
	}

	public void gotWebUrlInfo(String webUrl) {
		if (getClass() == CSNotificationListener.class) {
			cs_controllerJNI.CSNotificationListener_gotWebUrlInfo(swigCPtr, this, webUrl);
		} else {
			cs_controllerJNI.CSNotificationListener_gotWebUrlInfoSwigExplicitCSNotificationListener(swigCPtr, this, webUrl);
		}
	}

	public void gotInfo(String type, String message) {
		if (getClass() == CSNotificationListener.class) {
			cs_controllerJNI.CSNotificationListener_gotInfo(swigCPtr, this, type, message);
		} else {
			cs_controllerJNI.CSNotificationListener_gotInfoSwigExplicitCSNotificationListener(swigCPtr, this, type, message);
		}
	}

	/**
	 * After this call, delete only zeroes swigCPtr and leaves the native listener alive; the
	 * native side is told of the change as well.
	 */
	public void swigReleaseOwnership() {
		swigCMemOwn = false;
		cs_controllerJNI.CSNotificationListener_change_ownership(this, swigCPtr, false);
	}

	public void swigTakeOwnership() {
		swigCMemOwn = true;
		cs_controllerJNI.CSNotificationListener_change_ownership(this, swigCPtr, true);
	}

	/**
	 * Ownership is cleared first so that delete zeroes the pointer without freeing the native
	 * object.
	 */
	protected void swigDirectorDisconnect() {
		swigCMemOwn = false;
		delete();
	}

}

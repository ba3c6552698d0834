/*
 * Java handle for a native controller. Each method passes the stored native address and this
 * object to a matching cs_controllerJNI entry and returns the result unchanged. There is no
 * no-argument constructor, so instances come only from an existing address and an ownership flag.
 * delete and finalize free the native controller only when that flag is set.
 */
package com.ralnoza.swig.cscontroller;

public class CSControllerInterface {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	public CSControllerInterface(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Returns 0 for null, so a null wrapper reaches native code as a zero address.
	 */
	public static long getCPtr(CSControllerInterface obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized so that an explicit call and the finalizer cannot both free the controller.
	 * swigCMemOwn is cleared before the native delete and swigCPtr is zeroed after it, which turns
	 * any later call into a no-op.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				cs_controllerJNI.delete_CSControllerInterface(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public boolean enabled() {
		return cs_controllerJNI.CSControllerInterface_enabled(swigCPtr, this);
	}

	public String getStoreURI() {
		return cs_controllerJNI.CSControllerInterface_getStoreURI(swigCPtr, this);
	}

	public String getWebURI() {
		return cs_controllerJNI.CSControllerInterface_getWebURI(swigCPtr, this);
	}

	public String getBGPath() {
		return cs_controllerJNI.CSControllerInterface_getBGPath(swigCPtr, this);
	}

	public boolean isAccountConfigured() {
		return cs_controllerJNI.CSControllerInterface_isAccountConfigured(swigCPtr, this);
	}

	public void refreshNotifications() {
		cs_controllerJNI.CSControllerInterface_refreshNotifications(swigCPtr, this);
	}

	/**
	 * Only the listener's native address and Java object are passed on; this class keeps no field
	 * that refers to the listener.
	 */
	public void setNotificationListener(CSNotificationListener eventObj) {
		cs_controllerJNI.CSControllerInterface_setNotificationListener(swigCPtr, this, CSNotificationListener.getCPtr(eventObj), eventObj);
	}

	public boolean start() {
		return cs_controllerJNI.CSControllerInterface_start(swigCPtr, this);
	}

	public boolean registerRequest(String storeURL, String webURL) {
		return cs_controllerJNI.CSControllerInterface_registerRequest(swigCPtr, this, storeURL, webURL);
	}

	public boolean pauseDownloadRequest(String prodId) {
		return cs_controllerJNI.CSControllerInterface_pauseDownloadRequest(swigCPtr, this, prodId);
	}

	public boolean resumeDownloadRequest(String prodId) {
		return cs_controllerJNI.CSControllerInterface_resumeDownloadRequest(swigCPtr, this, prodId);
	}

	public boolean updateAccountStatusRequest() {
		return cs_controllerJNI.CSControllerInterface_updateAccountStatusRequest(swigCPtr, this);
	}

	public boolean updatesRequest() {
		return cs_controllerJNI.CSControllerInterface_updatesRequest(swigCPtr, this);
	}

}

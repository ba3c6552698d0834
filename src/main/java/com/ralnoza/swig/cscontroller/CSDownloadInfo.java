/*
 * Java handle for a native download-status record: status and code strings, an initialized flag,
 * and integer transfer rate, eta and percentage. Each getter and setter works on the native field
 * through the stored address, and no value is kept in a Java field.
 */
package com.ralnoza.swig.cscontroller;

public class CSDownloadInfo {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	public CSDownloadInfo(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(CSDownloadInfo obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Frees the native record only if this wrapper owns it. swigCPtr is then zeroed, so repeat
	 * calls, including one from finalize, do nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				cs_controllerJNI.delete_CSDownloadInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * Passing this along with swigCPtr keeps the wrapper reachable during the native call, so the
	 * finalizer cannot free the record partway through. Every accessor below follows the same
	 * pattern.
	 */
	public void setStatus(String value) {
		cs_controllerJNI.CSDownloadInfo_status_set(swigCPtr, this, value);
	}

	public String getStatus() {
		return cs_controllerJNI.CSDownloadInfo_status_get(swigCPtr, this);
	}

	public void setInitialized(boolean value) {
		cs_controllerJNI.CSDownloadInfo_initialized_set(swigCPtr, this, value);
	}

	public boolean getInitialized() {
		return cs_controllerJNI.CSDownloadInfo_initialized_get(swigCPtr, this);
	}

	public void setTransferRate(int value) {
		cs_controllerJNI.CSDownloadInfo_transferRate_set(swigCPtr, this, value);
	}

	public int getTransferRate() {
		return cs_controllerJNI.CSDownloadInfo_transferRate_get(swigCPtr, this);
	}

	public void setEta(int value) {
		cs_controllerJNI.CSDownloadInfo_eta_set(swigCPtr, this, value);
	}

	public int getEta() {
		return cs_controllerJNI.CSDownloadInfo_eta_get(swigCPtr, this);
	}

	public void setPercentage(int value) {
		cs_controllerJNI.CSDownloadInfo_percentage_set(swigCPtr, this, value);
	}

	public int getPercentage() {
		return cs_controllerJNI.CSDownloadInfo_percentage_get(swigCPtr, this);
	}

	public void setCode(String value) {
		cs_controllerJNI.CSDownloadInfo_code_set(swigCPtr, this, value);
	}

	public String getCode() {
		return cs_controllerJNI.CSDownloadInfo_code_get(swigCPtr, this);
	}

	public CSDownloadInfo() {
		this(cs_controllerJNI.new_CSDownloadInfo__SWIG_0(), true);
	}

	/**
	 * The new wrapper always owns the native copy it receives, whether or not objToCopy owns its
	 * own record.
	 */
	public CSDownloadInfo(CSDownloadInfo objToCopy) {
		this(cs_controllerJNI.new_CSDownloadInfo__SWIG_1(CSDownloadInfo.getCPtr(objToCopy), objToCopy), true);
	}

}

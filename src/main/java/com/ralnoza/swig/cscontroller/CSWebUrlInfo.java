/*
 * Java handle for a native record holding one URL string. Both accessors pass the stored address
 * to cs_controllerJNI, and delete frees the record only when this wrapper owns it.
 */
package com.ralnoza.swig.cscontroller;

public class CSWebUrlInfo {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	public CSWebUrlInfo(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(CSWebUrlInfo obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				cs_controllerJNI.delete_CSWebUrlInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setUrl(String value) {
		cs_controllerJNI.CSWebUrlInfo_url_set(swigCPtr, this, value);
	}

	public String getUrl() {
		return cs_controllerJNI.CSWebUrlInfo_url_get(swigCPtr, this);
	}

	public CSWebUrlInfo() {
		this(cs_controllerJNI.new_CSWebUrlInfo__SWIG_0(), true);
	}

	/**
	 * The new wrapper always owns the native copy.
	 */
	public CSWebUrlInfo(CSWebUrlInfo objToCopy) {
		this(cs_controllerJNI.new_CSWebUrlInfo__SWIG_1(CSWebUrlInfo.getCPtr(objToCopy), objToCopy), true);
	}

}

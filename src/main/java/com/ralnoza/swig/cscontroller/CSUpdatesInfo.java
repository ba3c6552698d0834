/*
 * Java handle for a native record holding one integer update count, read and written on the native
 * side through the stored address. delete and finalize free that record only when this wrapper
 * owns it.
 */
package com.ralnoza.swig.cscontroller;

public class CSUpdatesInfo {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	public CSUpdatesInfo(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(CSUpdatesInfo obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				cs_controllerJNI.delete_CSUpdatesInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setUpdates(int value) {
		cs_controllerJNI.CSUpdatesInfo_updates_set(swigCPtr, this, value);
	}

	public int getUpdates() {
		return cs_controllerJNI.CSUpdatesInfo_updates_get(swigCPtr, this);
	}

	public CSUpdatesInfo() {
		this(cs_controllerJNI.new_CSUpdatesInfo__SWIG_0(), true);
	}

	/**
	 * The new wrapper always owns the copy, independent of objToCopy's flag.
	 */
	public CSUpdatesInfo(CSUpdatesInfo objToCopy) {
		this(cs_controllerJNI.new_CSUpdatesInfo__SWIG_1(CSUpdatesInfo.getCPtr(objToCopy), objToCopy), true);
	}

}

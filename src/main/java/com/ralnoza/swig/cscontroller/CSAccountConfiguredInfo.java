/*
 * Java handle for a native record that holds a single configured flag. The object keeps the native
 * address and a flag saying whether it must free that record. Both accessors pass the address to
 * cs_controllerJNI, so the value is read and written on the native side.
 */
package com.ralnoza.swig.cscontroller;

public class CSAccountConfiguredInfo {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	public CSAccountConfiguredInfo(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(CSAccountConfiguredInfo obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Runs its native delete at most once per record, because swigCPtr is zeroed afterwards and
	 * later calls, including the one from finalize, skip the block.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				cs_controllerJNI.delete_CSAccountConfiguredInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setIsConfigured(boolean value) {
		cs_controllerJNI.CSAccountConfiguredInfo_isConfigured_set(swigCPtr, this, value);
	}

	public boolean getIsConfigured() {
		return cs_controllerJNI.CSAccountConfiguredInfo_isConfigured_get(swigCPtr, this);
	}

	public CSAccountConfiguredInfo() {
		this(cs_controllerJNI.new_CSAccountConfiguredInfo__SWIG_0(), true);
	}

	/**
	 * The new wrapper always owns the native copy it gets back, whatever objToCopy's own ownership
	 * flag says.
	 */
	public CSAccountConfiguredInfo(CSAccountConfiguredInfo objToCopy) {
		this(cs_controllerJNI.new_CSAccountConfiguredInfo__SWIG_1(CSAccountConfiguredInfo.getCPtr(objToCopy), objToCopy), true);
	}

}

/*
 * Java handle for a native message record made of a type string and a message string. Both
 * accessors read or write the native fields through the stored address.
 */
package com.ralnoza.swig.cscontroller;

public class CSMessageInfo {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	public CSMessageInfo(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(CSMessageInfo obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Clearing ownership before the native delete and zeroing swigCPtr after it make a second
	 * call, such as one from finalize, a no-op.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				cs_controllerJNI.delete_CSMessageInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setType(String value) {
		cs_controllerJNI.CSMessageInfo_type_set(swigCPtr, this, value);
	}

	public String getType() {
		return cs_controllerJNI.CSMessageInfo_type_get(swigCPtr, this);
	}

	public void setMessage(String value) {
		cs_controllerJNI.CSMessageInfo_message_set(swigCPtr, this, value);
	}

	public String getMessage() {
		return cs_controllerJNI.CSMessageInfo_message_get(swigCPtr, this);
	}

	public CSMessageInfo() {
		this(cs_controllerJNI.new_CSMessageInfo__SWIG_0(), true);
	}

	/**
	 * The copy is owned by the new wrapper no matter how objToCopy was created.
	 */
	public CSMessageInfo(CSMessageInfo objToCopy) {
		this(cs_controllerJNI.new_CSMessageInfo__SWIG_1(CSMessageInfo.getCPtr(objToCopy), objToCopy), true);
	}

}

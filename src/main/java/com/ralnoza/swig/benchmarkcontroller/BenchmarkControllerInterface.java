/*
 * Wraps one native controller handle and forwards getID and execute to static native calls. The
 * handle is released through delete(), either explicitly or when the object is finalized, and only
 * if the object owns it.
 */
package com.ralnoza.swig.benchmarkcontroller;

/**
 * Benchmark Controller Interface class
 */
public class BenchmarkControllerInterface {
    /**
     * Native handle passed to every call; it is zero once delete() has run.
     */
    private long swigCPtr;
    /**
     * When true, delete() frees the native object; when false, the handle is only forgotten.
     */
    protected boolean swigCMemOwn;

    public BenchmarkControllerInterface(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(BenchmarkControllerInterface obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Synchronized, and clears the ownership flag before the native delete, so a repeated call or
     * a later finalize frees nothing a second time.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                benchmark_controllerJNI.delete_BenchmarkControllerInterface(swigCPtr);
            }
            swigCPtr = 0;
        }
    }


    /**
     * Get controller ID
     */
    public String getID() {
        return benchmark_controllerJNI.BenchmarkControllerInterface_getID(swigCPtr, this);
    }

    /**
     * Execute a request on the native controller
     */
    public String execute(String module, String request) {
        return benchmark_controllerJNI.BenchmarkControllerInterface_execute(swigCPtr, this, module, request);
    }
}

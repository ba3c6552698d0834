/*
 * Declares the native controller and string-helper entry points used by the wrappers. Instance
 * calls take the controller handle followed by its Java object.
 */
package com.ralnoza.swig.benchmarkcontroller;

public class benchmark_controllerJNI {
    public final static native void delete_BenchmarkControllerInterface(long jarg1);

    public final static native String BenchmarkControllerInterface_getID(long jarg1, BenchmarkControllerInterface jarg1_);

    /**
     * Both the module and request arguments are Strings, and the reply comes back as a String.
     */
    public final static native String BenchmarkControllerInterface_execute(long jarg1, BenchmarkControllerInterface jarg1_,
                                                                          String jarg2, String jarg3);

    /**
     * The extra long argument is the handle of an existing vector, or zero when the caller passed
     * null.
     */
    public final static native long stringTokenize__SWIG_0(String jarg1, char jarg2, long jarg3);

    public final static native long stringTokenize__SWIG_1(String jarg1, char jarg2);

    public final static native String WStringToString(String jarg1);

    public final static native String WStringToStringBis(String jarg1);
}

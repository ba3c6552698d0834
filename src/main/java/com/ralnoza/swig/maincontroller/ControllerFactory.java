/*
 * Wraps a native factory whose only operation creates a controller handle. delete frees the
 * factory only when this wrapper owns it.
 */
package com.ralnoza.swig.maincontroller;

@SuppressWarnings({"deprecation", "synthetic-access"})
public class ControllerFactory {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public ControllerFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ControllerFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        main_controllerJNI.delete_ControllerFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SWIGTYPE_p_Jepp__Controller CreateController() {
    long cPtr = main_controllerJNI.ControllerFactory_CreateController(swigCPtr, this);
    // A zero pointer becomes null. Otherwise the handle does not own the controller, so this side
    // never frees it.
    return (cPtr == 0) ? null : new SWIGTYPE_p_Jepp__Controller(cPtr, false);
  }

}

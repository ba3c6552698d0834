/*
 * Wraps a native graphical context behind a long pointer and shares the ownership flag with its
 * AbstractGraphicalDevice base. Its methods forward to main_controllerJNI. Ownership decides
 * whether delete frees the native object, and the release and take methods move ownership between
 * Java and native code. Three methods (getMaxVRam, clone and saveScreenshot) choose between a
 * normal and an explicit native entry point, depending on whether the runtime class is exactly
 * this one or a subclass.
 */
package com.ralnoza.swig.maincontroller;

public class AbstractGraphicalContext extends AbstractGraphicalDevice {
  private long swigCPtr;

  public AbstractGraphicalContext(long cPtr, boolean cMemoryOwn) {
    // The base keeps the pointer produced by the upcast, which may differ from cPtr, while this
    // class keeps the original for its own native calls.
    super(main_controllerJNI.AbstractGraphicalContext_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(AbstractGraphicalContext obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * swigCMemOwn is cleared before the native delete, so the following super.delete() only zeroes
   * the base pointer and does not free the same object a second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        main_controllerJNI.delete_AbstractGraphicalContext(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Ownership is dropped first, so delete zeroes the pointers without freeing native memory.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    main_controllerJNI.AbstractGraphicalContext_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    main_controllerJNI.AbstractGraphicalContext_change_ownership(this, swigCPtr, true);
  }


  public SWIGTYPE_p_void getContextHandle() {
    long cPtr = main_controllerJNI.AbstractGraphicalContext_getContextHandle(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  
  /**
   * @return the maximum number of bytes in video memory
   */
  @SuppressWarnings("synthetic-access")
  public long getMaxVRam() {
	  // An exact-class instance uses the ordinary entry point and a subclass uses the explicit
	  // one, so a subclass calling super reaches the native base version and not its own override
	  // again.
	  if (getClass() == AbstractGraphicalContext.class)
		  return main_controllerJNI.AbstractGraphicalContext_getMaxVRam(swigCPtr, this);
	  else
		  return main_controllerJNI.AbstractGraphicalContext_getMaxVRamSwigExplicitAbstractGraphicalContext(swigCPtr, this);
  }

  public SWIGTYPE_p_void getWindowHandle() {
    long cPtr = main_controllerJNI.AbstractGraphicalContext_getWindowHandle(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  
  public eDeviceBitDepthOption_T getDeviceBitDepth() {
    return eDeviceBitDepthOption_T.swigToEnum(main_controllerJNI.AbstractGraphicalContext_getDeviceBitDepth(swigCPtr, this));
  }

  public boolean isInitialized() {
    return main_controllerJNI.AbstractGraphicalContext_isInitialized(swigCPtr, this);
  }

  public void lock() {
    main_controllerJNI.AbstractGraphicalContext_lock(swigCPtr, this);
  }

  public void unlock() {
    main_controllerJNI.AbstractGraphicalContext_unlock(swigCPtr, this);
  }

  public void swapBuffers() {
    main_controllerJNI.AbstractGraphicalContext_swapBuffers(swigCPtr, this);
  }

  public AbstractGraphicalContext() {
    this(main_controllerJNI.new_AbstractGraphicalContext(), true);
    // Links this Java object to the freshly created native object, which it owns, so native code
    // can reach methods overridden in Java.
    main_controllerJNI.AbstractGraphicalContext_director_connect(this, swigCPtr, swigCMemOwn, false);
  }

  public AbstractGraphicalContext clone() {
    long cPtr = (getClass() == AbstractGraphicalContext.class) ? main_controllerJNI.AbstractGraphicalContext_clone(swigCPtr, this) : main_controllerJNI.AbstractGraphicalContext_cloneSwigExplicitAbstractGraphicalContext(swigCPtr, this);
    // The copy is wrapped without ownership, so calling delete on it will not free the native
    // clone.
    return (cPtr == 0) ? null : new AbstractGraphicalContext(cPtr, false);
  }

  
  public void saveScreenshot(SWIGTYPE_p_std__basic_stringT_unsigned_short_t file) {
	  if (getClass() == AbstractGraphicalContext.class)
		  main_controllerJNI.AbstractGraphicalContext_saveScreenshot(swigCPtr, this, SWIGTYPE_p_std__basic_stringT_unsigned_short_t.getCPtr(file));
	  else
		  main_controllerJNI.AbstractGraphicalContext_saveScreenshotSwigExplicitAbstractGraphicalContext(swigCPtr, this, SWIGTYPE_p_std__basic_stringT_unsigned_short_t.getCPtr(file));
  }
  
}

/*
 * Wraps a native warning-dialog callback whose address lives in swigCPtr, with swigCMemOwn saying
 * whether this Java object frees it. The no-argument constructor creates the native object, owns
 * it and registers this instance through director_connect, while ShowWarning forwards a
 * WarningType's integer code and text together with this. delete frees at most once and zeroes the
 * pointer, finalize calls it as a fallback, and the ownership methods move the duty to free
 * between the Java and native sides.
 */
package com.ralnoza.swig.maincontroller;

public class WarningDialogCallBack {
  private long swigCPtr;
  /**
   * Set from the constructor argument, then changed by the ownership methods and by disconnect.
   */
  protected boolean swigCMemOwn;

  public WarningDialogCallBack(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WarningDialogCallBack obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so finalize and an explicit call cannot both free; a zero pointer makes repeat
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free so the object is never freed twice.
        swigCMemOwn = false;
        main_controllerJNI.delete_WarningDialogCallBack(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Uses the current pointer, which is 0 after delete, and passes this along with it.
   */
  public void ShowWarning(WarningDialogCallBack.WarningType eWarningType, String strWarning) {
    main_controllerJNI.WarningDialogCallBack_ShowWarning(swigCPtr, this, eWarningType.swigValue(), strWarning);
  }

  public WarningDialogCallBack() {
    this(main_controllerJNI.new_WarningDialogCallBack(), true);
    // Runs after this(...) has stored the new address and set ownership to true, since both are
    // passed to connect.
    main_controllerJNI.WarningDialogCallBack_director_connect(this, swigCPtr, swigCMemOwn, false);
  }

  protected void swigDirectorDisconnect() {
    // Ownership is dropped first, so the delete below only zeroes the pointer and frees nothing.
    swigCMemOwn = false;
    delete();
  }

  /**
   * Keeps the pointer; a later delete will then zero it without freeing.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    main_controllerJNI.WarningDialogCallBack_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    main_controllerJNI.WarningDialogCallBack_change_ownership(this, swigCPtr, true);
  }

  public final static class WarningType {
    public final static WarningType eWT_CartridgeObsolete = new WarningType("eWT_CartridgeObsolete", main_controllerJNI.WarningDialogCallBack_eWT_CartridgeObsolete_get());
    public final static WarningType eWT_MediaIncompatible = new WarningType("eWT_MediaIncompatible", main_controllerJNI.WarningDialogCallBack_eWT_MediaIncompatible_get());
    public final static WarningType eWT_RentNearToExpire = new WarningType("eWT_RentNearToExpire", main_controllerJNI.WarningDialogCallBack_eWT_RentNearToExpire_get());
    public final static WarningType eWT_RentExpired = new WarningType("eWT_RentExpired", main_controllerJNI.WarningDialogCallBack_eWT_RentExpired_get());
    public final static WarningType eWT_SubscriptionNearToExpire = new WarningType("eWT_SubscriptionNearToExpire", main_controllerJNI.WarningDialogCallBack_eWT_SubscriptionNearToExpire_get());
    public final static WarningType eWT_SubscriptionExpired = new WarningType("eWT_SubscriptionExpired", main_controllerJNI.WarningDialogCallBack_eWT_SubscriptionExpired_get());
    public final static WarningType eWT_CartridgeUpgrade = new WarningType("eWT_CartridgeUpgrade", main_controllerJNI.WarningDialogCallBack_eWT_CartridgeUpgrade_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Tries the code as an array index first, so 2 hits swigValues[2] if that entry's code is 2;
     * otherwise scans all entries and throws IllegalArgumentException when none matches.
     */
    public static WarningType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + WarningType.class + " with value " + swigValue);
    }

    private WarningType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private WarningType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private WarningType(String swigName, WarningType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private final int swigValue;
    private static int swigNext = 0;
    private static WarningType[] swigValues = 
      { eWT_CartridgeObsolete, eWT_MediaIncompatible, eWT_RentNearToExpire, eWT_RentExpired, eWT_SubscriptionNearToExpire, eWT_SubscriptionExpired, eWT_CartridgeUpgrade };
    private final String swigName;
  }
}

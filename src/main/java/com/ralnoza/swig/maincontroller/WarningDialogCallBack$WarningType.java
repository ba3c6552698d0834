package com.ralnoza.swig.maincontroller;

/**
 * Enum-like class whose constants take their numeric values from native getters at class
 * initialization.
 */
public final class WarningDialogCallBack$WarningType {
  public final static WarningDialogCallBack$WarningType eWT_CartridgeObsolete = new WarningDialogCallBack$WarningType("eWT_CartridgeObsolete", main_controllerJNI.WarningDialogCallBack_eWT_CartridgeObsolete_get());
  public final static WarningDialogCallBack$WarningType eWT_MediaIncompatible = new WarningDialogCallBack$WarningType("eWT_MediaIncompatible", main_controllerJNI.WarningDialogCallBack_eWT_MediaIncompatible_get());
  public final static WarningDialogCallBack$WarningType eWT_RentNearToExpire = new WarningDialogCallBack$WarningType("eWT_RentNearToExpire", main_controllerJNI.WarningDialogCallBack_eWT_RentNearToExpire_get());
  public final static WarningDialogCallBack$WarningType eWT_RentExpired = new WarningDialogCallBack$WarningType("eWT_RentExpired", main_controllerJNI.WarningDialogCallBack_eWT_RentExpired_get());
  public final static WarningDialogCallBack$WarningType eWT_SubscriptionNearToExpire = new WarningDialogCallBack$WarningType("eWT_SubscriptionNearToExpire", main_controllerJNI.WarningDialogCallBack_eWT_SubscriptionNearToExpire_get());
  public final static WarningDialogCallBack$WarningType eWT_SubscriptionExpired = new WarningDialogCallBack$WarningType("eWT_SubscriptionExpired", main_controllerJNI.WarningDialogCallBack_eWT_SubscriptionExpired_get());
  public final static WarningDialogCallBack$WarningType eWT_CartridgeUpgrade = new WarningDialogCallBack$WarningType("eWT_CartridgeUpgrade", main_controllerJNI.WarningDialogCallBack_eWT_CartridgeUpgrade_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the value as an array index first. Otherwise a linear scan returns the first match, and
   * unknown or out-of-range values throw IllegalArgumentException.
   */
  public static WarningDialogCallBack$WarningType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + WarningDialogCallBack$WarningType.class + " with value " + swigValue);
  }

  private WarningDialogCallBack$WarningType(String swigName) {
    this.swigName = swigName;
    // With no explicit value, the constant follows the previous one, e.g. 4 after 3.
    this.swigValue = swigNext++;
  }

  private WarningDialogCallBack$WarningType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private WarningDialogCallBack$WarningType(String swigName, WarningDialogCallBack$WarningType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  /**
   * This runs after the constants are built, so resetting to 0 here does not change their values.
   */
  private static int swigNext = 0;
  /**
   * Must stay below the constants; declared above them, it would hold nulls.
   */
  private static WarningDialogCallBack$WarningType[] swigValues = 
    { eWT_CartridgeObsolete, eWT_MediaIncompatible, eWT_RentNearToExpire, eWT_RentExpired, eWT_SubscriptionNearToExpire, eWT_SubscriptionExpired, eWT_CartridgeUpgrade };
  private final String swigName;
}

/*
 * Typed constants for the conversion modes passed to MCrypt.init. Each pairs a label with an
 * integer read from native code when the class initializes, so the native library must already be
 * loaded.
 */
package com.ralnoza.mcrypt.swig;

public final class ConversionType {
  private static ConversionType MAP = new ConversionType("e_Conversion_Map",
      mcrypterJNI.mCrypt_e_Conversion_Map_get());

  public static final ConversionType DATA = new ConversionType("e_Conversion_Data",
      mcrypterJNI.mCrypt_e_Conversion_Data_get());
  private final String name;
  private final int value;

  static {
    ConversionType[] values = { MAP, DATA };
  }

  private ConversionType(String name, int paramInt) {
    this.name = name;
    this.value = paramInt;
  }

  public final int getValue() {
    return this.value;
  }

  @Override
  public final String toString() {
    return this.name;
  }
}

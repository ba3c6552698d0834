/*
 * Declares the native entry points behind ByteVector, MCrypt and ConversionType. They resolve only
 * after the mcrypt JNI library is loaded, which Plan2NavApplication.loadNativeLibraries does.
 * Instance calls take the raw pointer followed by its Java wrapper.
 */
package com.ralnoza.mcrypt.swig;

public class mcrypterJNI {
  public static final native long mCrypt_instance();

  public static final native long new_ByteVector__SWIG_0();

  /**
   * Frees the native vector at the given pointer; ByteVector.delete zeroes its pointer after
   * calling this, so a second call does nothing.
   */
  public static final native void delete_ByteVector(long paramLong);

  public static final native long ByteVector_size(long paramLong, ByteVector paramByteVector);

  public static final native short ByteVector_get(long paramLong, ByteVector paramByteVector,
      int paramInt);

  public static final native void ByteVector_add(long paramLong, ByteVector paramByteVector,
      short paramShort);

  public static final native long ByteVector_capacity(long paramLong, ByteVector paramByteVector);

  public static final native void delete_mCrypt(long paramLong);

  public static final native long mCrypt_getBufferSize(long paramLong, MCrypt paramMCrypt);

  public static final native void mCrypt_init(long paramLong, MCrypt paramMCrypt, int paramInt);

  public static final native boolean mCrypt_convert(long paramLong1, MCrypt paramMCrypt,
      long paramLong2, ByteVector paramByteVector1, long paramLong3, ByteVector paramByteVector2,
      boolean paramBoolean);

  public static final native int mCrypt_e_Conversion_Map_get();

  public static final native int mCrypt_e_Conversion_Data_get();
}

/*
 * Wraps a native vector of short values behind a pointer held as a long, and each method forwards
 * that pointer and this object to mcrypterJNI. getCPtr lets MCrypt.convert pass vectors to native
 * code, and finalize releases the native vector at most once.
 */
package com.ralnoza.mcrypt.swig;

public final class ByteVector {
  private boolean ownsMemory = true;
  private long swigCPtr;

  public ByteVector() {
    this(mcrypterJNI.new_ByteVector__SWIG_0(), true);
  }

  private ByteVector(long cPtr, boolean paramBoolean) {
    this.swigCPtr = cPtr;
  }

  /**
   * Null maps to the zero pointer, so a caller can pass a missing vector through to native code.
   */
  public static long getCPtr(ByteVector paramByteVector) {
    if (paramByteVector == null) {
      return 0L;
    }
    return paramByteVector.swigCPtr;
  }

  private synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.ownsMemory) {
        this.ownsMemory = false;
        mcrypterJNI.delete_ByteVector(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public final long size() {
    return mcrypterJNI.ByteVector_size(this.swigCPtr, this);
  }

  public final short get(int paramInt) {
    return mcrypterJNI.ByteVector_get(this.swigCPtr, this, paramInt);
  }

  public final void add(short paramShort) {
    mcrypterJNI.ByteVector_add(this.swigCPtr, this, paramShort);
  }

  public final long capacity() {
    return mcrypterJNI.ByteVector_capacity(this.swigCPtr, this);
  }

  @Override
  protected final void finalize() {
    delete();
  }
}

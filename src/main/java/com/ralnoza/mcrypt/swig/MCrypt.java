/*
 * Wraps a native converter given by pointer. Call init with a ConversionType first; convert then
 * passes two ByteVectors and a flag to native code and returns its boolean result.
 */
package com.ralnoza.mcrypt.swig;

public final class MCrypt {
  /**
   * Starts false and nothing here sets it, so delete only clears the pointer and leaves the native
   * object in place.
   */
  private boolean ownsMemory = false;
  private long swigCPtr;

  public MCrypt(long cPtr, boolean paramBoolean) {
    this.swigCPtr = cPtr;
  }

  private synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.ownsMemory) {
        this.ownsMemory = false;
        mcrypterJNI.delete_mCrypt(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public final long getBufferSize() {
    return mcrypterJNI.mCrypt_getBufferSize(this.swigCPtr, this);
  }

  public final void init(ConversionType paramConversionType) {
    mcrypterJNI.mCrypt_init(this.swigCPtr, this, paramConversionType.getValue());
  }

  public final boolean convert(ByteVector paramByteVector1, ByteVector paramByteVector2,
      boolean paramBoolean) {
    return mcrypterJNI.mCrypt_convert(this.swigCPtr, this, ByteVector.getCPtr(paramByteVector1),
        paramByteVector1, ByteVector.getCPtr(paramByteVector2), paramByteVector2, paramBoolean);
  }

  @Override
  protected final void finalize() {
    delete();
  }
}

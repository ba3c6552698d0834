/*
 * Wraps a native memory buffer held as a raw address in a long. setBuffer copies bytes in, and
 * getBuffer either fills a byte array or returns a pointer. delete frees the native object only
 * when this wrapper owns it.
 */
package com.ralnoza.swig.openglutils;

public class MemoryBuffer {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public MemoryBuffer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(MemoryBuffer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if( swigCPtr != 0 ) {
      if( swigCMemOwn ) {
        // Clearing the flag before the native delete stops a second delete, or the later finalize,
        // from freeing the same memory twice.
        swigCMemOwn = false;
        opengl_utilsJNI.delete_MemoryBuffer( swigCPtr );
      }
      
      swigCPtr = 0;
    }
  }

  public MemoryBuffer() {
    this( opengl_utilsJNI.new_MemoryBuffer(), true );
  }

  public SWIGTYPE_p_void getBuffer() {
    long cPtr = opengl_utilsJNI.MemoryBuffer_getBuffer__SWIG_1( swigCPtr, this );
    
    return (cPtr == 0) ? null : new SWIGTYPE_p_void( cPtr, false );
  }

  public boolean getBuffer( byte[] pbuf ) {
    return opengl_utilsJNI.MemoryBuffer_getBuffer__SWIG_0( swigCPtr, this, pbuf );
  }

  public long getBufferSize() {
    return opengl_utilsJNI.MemoryBuffer_getBufferSize( swigCPtr, this );
  }

  public void setBuffer( byte[] cBuf, long lSize ) {
    opengl_utilsJNI.MemoryBuffer_setBuffer( swigCPtr, this, cBuf, lSize );
  }
}

/*
 * Wraps a native bitmap that holds pixel bits with their width and height. The setters fill it and
 * the getters read it back. Wrappers made by the no-argument and copy constructors own their
 * native object, and delete frees it.
 */
package com.ralnoza.swig.openglutils;

public class TextBitmap {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TextBitmap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TextBitmap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if( swigCPtr != 0 ) {
      if( swigCMemOwn ) {
        swigCMemOwn = false;
        opengl_utilsJNI.delete_TextBitmap( swigCPtr );
      }
      
      swigCPtr = 0;
    }
  }

  public TextBitmap() {
    this( opengl_utilsJNI.new_TextBitmap__SWIG_0(), true );
  }

  /**
   * Builds a new native bitmap copied from rhs and owned by this wrapper. Passing rhs beside its
   * address keeps it referenced while the call runs, and a null rhs becomes address zero.
   */
  public TextBitmap( TextBitmap rhs ) {
    this( opengl_utilsJNI.new_TextBitmap__SWIG_1( TextBitmap.getCPtr( rhs ), rhs ), true );
  }

  public SWIGTYPE_p_void getBitmapBits() {
    long cPtr = opengl_utilsJNI.TextBitmap_getBitmapBits( swigCPtr, this );
    
    return (cPtr == 0) ? null : new SWIGTYPE_p_void( cPtr, false );
  }

  /**
   * Results come back through the two int pointers, not a return value; a null argument is sent as
   * address zero.
   */
  public void getBitmapDimensions( SWIGTYPE_p_int width, SWIGTYPE_p_int height ) {
    opengl_utilsJNI.TextBitmap_getBitmapDimensions( 
      swigCPtr, this, 
      SWIGTYPE_p_int.getCPtr( width ), 
      SWIGTYPE_p_int.getCPtr( height ) 
    );
  }

  public void setBitmapBits( byte[] bits, long bitLen ) {
    opengl_utilsJNI.TextBitmap_setBitmapBits( swigCPtr, this, bits, bitLen );
  }

  public void setBitmapDimensions( int width, int height ) {
    opengl_utilsJNI.TextBitmap_setBitmapDimensions( swigCPtr, this, width, height );
  }
}

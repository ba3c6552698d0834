/*
 * Wraps a native width-and-height pair. Each getter and setter reads or writes the native field
 * directly, so nothing is cached in Java. A renderer fills it through getTextDimension.
 */
package com.ralnoza.swig.openglutils;

public class TextDimension {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TextDimension(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TextDimension obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * The pointer is zeroed whether or not this wrapper owned it, so later accessor calls send
   * address zero to native code.
   */
  public synchronized void delete() {
    if( swigCPtr != 0 ) {
      if( swigCMemOwn ) {
        swigCMemOwn = false;
        opengl_utilsJNI.delete_TextDimension( swigCPtr );
      }
      
      swigCPtr = 0;
    }
  }

  public TextDimension() {
    this( opengl_utilsJNI.new_TextDimension(), true );
  }

  public void setHeight( int value ) {
    opengl_utilsJNI.TextDimension_height_set( swigCPtr, this, value );
  }

  public int getHeight() {
    return opengl_utilsJNI.TextDimension_height_get( swigCPtr, this );
  }

  public void setWidth( int value ) {
    opengl_utilsJNI.TextDimension_width_set( swigCPtr, this, value );
  }

  public int getWidth() {
    return opengl_utilsJNI.TextDimension_width_get( swigCPtr, this );
  }
}

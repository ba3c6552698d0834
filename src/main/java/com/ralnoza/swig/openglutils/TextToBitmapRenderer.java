/*
 * Wraps a native text renderer. It measures a string into a TextDimension and draws it into a
 * TextBitmap using the font, color and size set beforehand, and each setter reports success as a
 * boolean. The no-argument constructor links this Java object to its native counterpart. The two
 * ownership methods switch which side is responsible for freeing it.
 */
package com.ralnoza.swig.openglutils;

public class TextToBitmapRenderer {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TextToBitmapRenderer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TextToBitmapRenderer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if( swigCPtr != 0 ) {
      if( swigCMemOwn ) {
        swigCMemOwn = false;
        opengl_utilsJNI.delete_TextToBitmapRenderer( swigCPtr );
      }
      
      swigCPtr = 0;
    }
  }

  public TextToBitmapRenderer() {
    this( opengl_utilsJNI.new_TextToBitmapRenderer(), true );
    // Links this object to the native one right after creation, passing the current ownership flag
    // and false for weak.
    opengl_utilsJNI.TextToBitmapRenderer_director_connect( 
      this, swigCPtr, swigCMemOwn, false 
    );
  }

  public void getTextDimension( String text, TextDimension dim ) {
    opengl_utilsJNI.TextToBitmapRenderer_getTextDimension( 
      swigCPtr, this, text, TextDimension.getCPtr( dim ), dim 
    );
  }

  public void render( String text, TextBitmap bitmap ) {
    opengl_utilsJNI.TextToBitmapRenderer_render( 
      swigCPtr, this, text, TextBitmap.getCPtr( bitmap ), bitmap 
    );
  }

  public boolean setFont( String font ) {
    return opengl_utilsJNI.TextToBitmapRenderer_setFont( swigCPtr, this, font );
  }

  public boolean setFontColor( int red, int green, int blue, int alpha ) {
    return opengl_utilsJNI.TextToBitmapRenderer_setFontColor( 
      swigCPtr, this, red, green, blue, alpha 
    );
  }

  public boolean setFontSize( int pointSize ) {
    return opengl_utilsJNI.TextToBitmapRenderer_setFontSize( swigCPtr, this, pointSize );
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    opengl_utilsJNI.TextToBitmapRenderer_change_ownership( this, swigCPtr, false );
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    opengl_utilsJNI.TextToBitmapRenderer_change_ownership( this, swigCPtr, true );
  }

  /**
   * Ownership is dropped before delete, so only the Java pointer is cleared and the native object
   * is not freed from here.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
}

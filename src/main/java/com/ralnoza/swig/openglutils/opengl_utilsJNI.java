/*
 * Declares the native entry points behind every wrapper class, each taking an object's raw address
 * and usually the wrapper itself. It also holds static Java methods that forward into a
 * TextToBitmapRenderer. The static initializer runs swig_module_init once when the class loads,
 * before any method here can run.
 */
package com.ralnoza.swig.openglutils;

public class opengl_utilsJNI {
	static {
		swig_module_init();
	}
	
	public static final native long new_MemoryBuffer();
	/**
	 * The suffixes 1 and 0 separate the pointer-returning and byte-array overloads of getBuffer.
	 */
	public static final native long MemoryBuffer_getBuffer__SWIG_1( 
	  long jarg1, 
	  MemoryBuffer jarg1_ 
	);
	public static final native boolean MemoryBuffer_getBuffer__SWIG_0( 
	  long jarg1, 
	  MemoryBuffer jarg1_, 
	  byte[] jarg2 
	);
	public static final native long MemoryBuffer_getBufferSize( 
	  long jarg1, 
	  MemoryBuffer jarg1_ 
	);
	public static final native void MemoryBuffer_setBuffer( 
	  long jarg1, 
	  MemoryBuffer jarg1_, 
	  byte[] jarg2, 
	  long jarg3 
	);
	/**
	 * Takes only the address, since the wrapper has already cleared its ownership flag before
	 * calling.
	 */
	public static final native void delete_MemoryBuffer( long jarg1 );
	
	public static final native long new_TextBitmap__SWIG_0();
	/**
	 * Returns the address of a new bitmap copied from the one at jarg1.
	 */
	public static final native long new_TextBitmap__SWIG_1( 
	  long jarg1, 
	  TextBitmap jarg1_ 
	);
	public static final native long TextBitmap_getBitmapBits( 
	  long jarg1, 
	  TextBitmap jarg1_ 
	);
	/**
	 * jarg2 and jarg3 are the addresses of the width and height outputs, zero when the Java
	 * argument was null.
	 */
	public static final native void TextBitmap_getBitmapDimensions( 
	  long jarg1, 
	  TextBitmap jarg1_, 
	  long jarg2, 
	  long jarg3 
	);
	public static final native void TextBitmap_setBitmapBits( 
	  long jarg1, 
	  TextBitmap jarg1_, 
	  byte[] jarg2, 
	  long jarg3 
	);
	public static final native void TextBitmap_setBitmapDimensions( 
	  long jarg1, 
	  TextBitmap jarg1_, 
	  int jarg2, 
	  int jarg3 
	);
	public static final native void delete_TextBitmap( long jarg1 );
	
	public static final native long new_TextDimension();
	public static final native void TextDimension_height_set( 
	  long jarg1, 
	  TextDimension jarg1_, 
	  int jarg2 
	);
	public static final native int TextDimension_height_get( 
	  long jarg1, 
	  TextDimension jarg1_ 
	);
	public static final native void TextDimension_width_set( 
	  long jarg1, 
	  TextDimension jarg1_, 
	  int jarg2 
	);
	public static final native int TextDimension_width_get( 
	  long jarg1, 
	  TextDimension jarg1_ 
	);
	public static final native void delete_TextDimension( long jarg1 );
	
	public static final native long new_TextToBitmapRenderer();
	/**
	 * Ties obj to the native object at cPtr; mem carries the ownership flag, and the renderer
	 * constructor passes false for weak.
	 */
	public static final native void TextToBitmapRenderer_director_connect( 
	  TextToBitmapRenderer obj, 
	  long cPtr, 
	  boolean mem, 
	  boolean weak
	);
	/**
	 * take mirrors the value each ownership method has just stored in swigCMemOwn.
	 */
	public static final native void TextToBitmapRenderer_change_ownership( 
	  TextToBitmapRenderer obj, 
	  long cPtr, 
	  boolean take 
	);
	public static final native void TextToBitmapRenderer_getTextDimension( 
	  long jarg1, 
	  TextToBitmapRenderer jarg1_, 
	  String jarg2, 
	  long jarg3, 
	  TextDimension jarg3_ 
	);
	/**
	 * Wraps the raw dim address in a non-owning TextDimension, so deleting or finalizing that
	 * wrapper never frees the native struct, then calls getTextDimension on jself.
	 */
	public static void SwigDirector_TextToBitmapRenderer_getTextDimension( 
	  TextToBitmapRenderer jself, 
	  String text,
	  long dim
	) {
		jself.getTextDimension( text, new TextDimension( dim, false ) );
	}
	
	public static final native void TextToBitmapRenderer_render( 
	  long jarg1, 
	  TextToBitmapRenderer jarg1_, 
	  String jarg2, 
	  long jarg3, 
	  TextBitmap jarg3_ 
	);
	public static void SwigDirector_TextToBitmapRenderer_render( 
	  TextToBitmapRenderer jself, 
	  String text, 
	  long bmap
	) {
		// A zero address becomes null instead of a wrapper; a nonzero one gets a non-owning
		// TextBitmap.
		jself.render( text, (bmap == 0) ? null : new TextBitmap( bmap, false ) );
	}
	
	public static final native boolean TextToBitmapRenderer_setFont( 
	  long jarg1, 
	  TextToBitmapRenderer jarg1_, 
	  String jarg2 
	);
	public static boolean SwigDirector_TextToBitmapRenderer_setFont( 
	  TextToBitmapRenderer jself, 
	  String name
	) {
		return jself.setFont( name );
	}
	
	public static final native boolean TextToBitmapRenderer_setFontColor( 
	  long jarg1, 
	  TextToBitmapRenderer jarg1_, 
	  int jarg2, 
	  int jarg3, 
	  int jarg4, 
	  int jarg5 
	);
	/**
	 * Forwards the four channels in the same red, green, blue, alpha order the renderer method
	 * takes.
	 */
	public static boolean SwigDirector_TextToBitmapRenderer_setFontColor( 
	  TextToBitmapRenderer jself, 
	  int r, 
	  int g, 
	  int b, 
	  int a
	) {
		return jself.setFontColor( r, g, b, a );
	}
	
	public static final native boolean TextToBitmapRenderer_setFontSize( 
	  long jarg1, 
	  TextToBitmapRenderer jarg1_, 
	  int jarg2 
	);
	public static boolean SwigDirector_TextToBitmapRenderer_setFontSize( 
	  TextToBitmapRenderer jself, 
	  int pt
	) {
		return jself.setFontSize( pt );
	}
	
	public static final native void delete_TextToBitmapRenderer( long jarg1 );
	
	public static final native String WStringToString( String jarg1 );
	public static final native String WStringToStringBis( String jarg1 );
	/**
	 * jarg3 is the address of the caller's vector, or zero when it was null.
	 */
	public static final native long stringTokenize__SWIG_0( 
	  String jarg1, 
	  char jarg2, 
	  long jarg3 
	);
	public static final native long stringTokenize__SWIG_1( String jarg1, char jarg2 );

	private static final native void swig_module_init();
}

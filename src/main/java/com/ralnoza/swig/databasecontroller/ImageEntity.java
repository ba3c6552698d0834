/*
 * Wraps a native image with a width, a height and a byte size. The image bytes are read out by
 * copying them into a byte array that the caller supplies.
 */
package com.ralnoza.swig.databasecontroller;

public class ImageEntity {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ImageEntity(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ImageEntity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        database_controllerJNI.delete_ImageEntity(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
		delete();
  }

  public ImageEntity() {
    this(database_controllerJNI.new_ImageEntity__SWIG_0(), true);
  }

  public ImageEntity(ImageEntity image) {
    // Builds an owned native image from the given one; a null image is passed as pointer 0.
    this(database_controllerJNI.new_ImageEntity__SWIG_1(getCPtr(image), image), true);
  }

  /**
   * Width and height are longs so that unsigned native values can be passed.
   */
  public void init(long width, long height) {
    database_controllerJNI.ImageEntity_init(swigCPtr, this, width, height);
  }

  public long getWidth() {
    return database_controllerJNI.ImageEntity_getWidth(swigCPtr, this);
  }

  public long getHeight() {
    return database_controllerJNI.ImageEntity_getHeight(swigCPtr, this);
  }

  public long getSize() {
    return database_controllerJNI.ImageEntity_getSize(swigCPtr, this);
  }

  /**
   * The caller supplies both the array and the byte count, and getSize reports the native size
   * that can be used to allocate the array.
   */
  public void getImage(byte[] buffer, long size) {
    database_controllerJNI.ImageEntity_getImage(swigCPtr, this, buffer, size);
  }

}

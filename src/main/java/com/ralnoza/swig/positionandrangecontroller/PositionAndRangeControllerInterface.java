/*
 * Wraps a native position-and-range controller object, held only as a raw pointer, and forwards
 * each getter and setter through position_range_controllerJNI. Position, map region, range limits
 * and screen conversions come back as native pointers. Each is wrapped in a new Tuple2D that owns
 * that memory, so every such result is freed by its own delete or by finalization. The
 * controller's own native object is freed only when swigCMemOwn is true, and delete and finalize
 * share that path.
 */
package com.ralnoza.swig.positionandrangecontroller;

public class PositionAndRangeControllerInterface {
  /**
   * Address of the native object; it is 0 after delete or when the wrapper was built with 0.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public PositionAndRangeControllerInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Gives 0 for a null wrapper, so native code receives a null pointer instead of the Java side
   * throwing.
   */
  public static long getCPtr(PositionAndRangeControllerInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native free, so a later delete or finalize skips the
        // free; synchronized makes a second caller wait and then see the flag already false.
        swigCMemOwn = false;
        position_range_controllerJNI.delete_PositionAndRangeControllerInterface(swigCPtr);
      }
      // The pointer is cleared even when the object was never owned, so the wrapper stops
      // referring to memory it does not free.
      swigCPtr = 0;
    }
  }
  
  protected void finalize() {
    delete();
  }
  
  public String getID() {
    // Passing this along with the pointer keeps the wrapper reachable during the native call, so
    // finalization cannot free the object while it is still in use.
    return position_range_controllerJNI.PositionAndRangeControllerInterface_getID(swigCPtr, this);
  }
  
  public Tuple2D getMapRegion() {
    return new Tuple2D(position_range_controllerJNI.PositionAndRangeControllerInterface_getMapRegion(swigCPtr, this), true);
  }
  
  public double getPitchAngle() {
    return position_range_controllerJNI.PositionAndRangeControllerInterface_getPitchAngle(swigCPtr, this);
  }
  
  public Tuple2D getPostition() {
    return new Tuple2D(position_range_controllerJNI.PositionAndRangeControllerInterface_getPostition(swigCPtr, this), true);
  }
  
  public double getRange() {
    return position_range_controllerJNI.PositionAndRangeControllerInterface_getRange(swigCPtr, this);
  }
  
  public Tuple2D getRangeLimits() {
    return new Tuple2D(position_range_controllerJNI.PositionAndRangeControllerInterface_getRangeLimits(swigCPtr, this), true);
  }
  
  public double getYawAngle() {
    return position_range_controllerJNI.PositionAndRangeControllerInterface_getYawAngle(swigCPtr, this);
  }
  
  public void init(String id) {
    position_range_controllerJNI.PositionAndRangeControllerInterface_init(swigCPtr, this, id);
  }
  
  /**
   * The true flag hands the returned native Tuple2D to the new wrapper, which frees it on delete
   * or finalization; screenToPosition and the other Tuple2D getters follow the same rule.
   */
  public Tuple2D positionToScreen(double latitude, double longitude) {
    return new Tuple2D(position_range_controllerJNI.PositionAndRangeControllerInterface_positionToScreen(swigCPtr, this, latitude, longitude), true);
  }
  
  public Tuple2D screenToPosition(int x, int y) {
    return new Tuple2D(position_range_controllerJNI.PositionAndRangeControllerInterface_screenToPosition(swigCPtr, this, x, y), true);
  }
  
  public void setPitchAngle(double angle) {
    position_range_controllerJNI.PositionAndRangeControllerInterface_setPitchAngle(swigCPtr, this, angle);
  }
  
  public void setPosition(double latitude, double longitude) {
    position_range_controllerJNI.PositionAndRangeControllerInterface_setPosition(swigCPtr, this, latitude, longitude);
  }
  
  public void setRange(double range) {
    position_range_controllerJNI.PositionAndRangeControllerInterface_setRange(swigCPtr, this, range);
  }
  
  public void setYawAngle(double angle) {
    position_range_controllerJNI.PositionAndRangeControllerInterface_setYawAngle(swigCPtr, this, angle);
  }
  
}

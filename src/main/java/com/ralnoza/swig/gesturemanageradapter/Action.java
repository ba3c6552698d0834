/*
 * Maps the six native gesture action codes to Java constants. Each constant pairs a display name
 * with the integer read from gesture_managerJNI when the class initializes. swigValue() sends a
 * constant to native code, and swigToEnum() turns a native integer back into a constant, as
 * MotionEvent does for its action field.
 */
package com.ralnoza.swig.gesturemanageradapter;

public final class Action {
  public final static Action ActionDown = new Action("ActionDown", gesture_managerJNI.ActionDown_get());
  public final static Action ActionUp = new Action("ActionUp", gesture_managerJNI.ActionUp_get());
  public final static Action ActionPointerDown = new Action("ActionPointerDown", gesture_managerJNI.ActionPointerDown_get());
  public final static Action ActionPointerUp = new Action("ActionPointerUp", gesture_managerJNI.ActionPointerUp_get());
  public final static Action ActionMove = new Action("ActionMove", gesture_managerJNI.ActionMove_get());
  public final static Action ActionCancel = new Action("ActionCancel", gesture_managerJNI.ActionCancel_get());

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  /**
   * Tries the cheap path first: if the value is a valid index and the constant stored there
   * carries that same value, that constant is returned at once. For example, value 2 returns
   * swigValues[2] if it also holds 2. Otherwise all six entries are scanned, and a value that
   * matches none throws IllegalArgumentException.
   */
  public static Action swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + Action.class + " with value " + swigValue);
  }

  private Action(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private Action(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private Action(String swigName, Action swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static Action[] swigValues = { ActionDown, ActionUp, ActionPointerDown, ActionPointerUp, ActionMove, ActionCancel };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

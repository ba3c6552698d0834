package stubs.engine;

import com.ralnoza.swig.gesturemanageradapter.GestureManagerAdapterInterface;
import com.ralnoza.swig.gesturemanageradapter.JPointerList;
import com.ralnoza.swig.gesturemanageradapter.MotionEvent;
import com.ralnoza.swig.gesturemanageradapter.TapEvent;
import com.ralnoza.swig.gesturemanageradapter.TapListener;
import com.ralnoza.swig.gesturemanageradapter.Touch;
import com.ralnoza.swig.gesturemanageradapter.gesture_managerJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the native gesture manager: it reads the motion events the app feeds it. One finger
 * down and up again within a few pixels is a tap, handed to the registered TapListeners (by name) as
 * a TapEvent at the up point; one finger dragged pans the chart (the position-and-range stand-in's
 * centre follows the finger). A touch is {id, x, y}; a motion event {action, pointer index} with its
 * pointer list.
 */
@Implements(gesture_managerJNI.class)
public class ShadowGestureManager {

  static final int DOWN = 0;
  static final int POINTER_DOWN = 1;
  static final int UP = 2;
  static final int POINTER_UP = 3;
  static final int MOVE = 4;
  static final int CANCEL = 5;

  /** Pixels a finger may move and still tap. */
  static final int TAP_SLOP = 10;

  static final class Motion {
    int action;
    int pointerIndex;
    double pixelsForInch;
    List<int[]> touches = new ArrayList<>();
  }

  /** The gesture manager of the run: its tap listeners and the finger being followed. */
  static final class Gestures {
    final Map<String, TapListener> tapListeners = new LinkedHashMap<>();
    int[] down;
    int[] last;
    boolean several;
  }

  static Gestures gestures() {
    return Engine.single(Gestures.class);
  }

  @Implementation protected static int ActionDown_get() { return DOWN; }
  @Implementation protected static int ActionPointerDown_get() { return POINTER_DOWN; }
  @Implementation protected static int ActionUp_get() { return UP; }
  @Implementation protected static int ActionPointerUp_get() { return POINTER_UP; }
  @Implementation protected static int ActionMove_get() { return MOVE; }
  @Implementation protected static int ActionCancel_get() { return CANCEL; }

  @Implementation protected static long new_Touch() { return Engine.put(new int[3]); }
  @Implementation protected static void delete_Touch(long p) { Engine.remove(p); }
  @Implementation protected static void Touch_id_set(long p, Touch t, int v) { Engine.<int[]>get(p)[0] = v; }
  @Implementation protected static void Touch_x_set(long p, Touch t, int v) { Engine.<int[]>get(p)[1] = v; }
  @Implementation protected static void Touch_y_set(long p, Touch t, int v) { Engine.<int[]>get(p)[2] = v; }
  @Implementation protected static int Touch_id_get(long p, Touch t) { return Engine.<int[]>get(p)[0]; }
  @Implementation protected static int Touch_x_get(long p, Touch t) { return Engine.<int[]>get(p)[1]; }
  @Implementation protected static int Touch_y_get(long p, Touch t) { return Engine.<int[]>get(p)[2]; }

  @Implementation protected static long new_JPointerList__SWIG_0() { return Engine.put(new ArrayList<int[]>()); }
  @Implementation protected static void delete_JPointerList(long p) { Engine.remove(p); }
  @Implementation protected static long JPointerList_size(long p, JPointerList l) { return Engine.<List<int[]>>get(p).size(); }

  @Implementation
  protected static void JPointerList_push_back(long p, JPointerList l, long touch, Touch t) {
    Engine.<List<int[]>>get(p).add(Engine.<int[]>get(touch).clone());
  }

  @Implementation protected static long new_MotionEvent() { return Engine.put(new Motion()); }
  @Implementation protected static void delete_MotionEvent(long p) { Engine.remove(p); }
  @Implementation protected static int MotionEvent_m_action_get(long p, MotionEvent e) { return Engine.<Motion>get(p).action; }
  @Implementation protected static void MotionEvent_m_action_set(long p, MotionEvent e, int v) { Engine.<Motion>get(p).action = v; }
  @Implementation protected static void MotionEvent_m_pointerIndex_set(long p, MotionEvent e, int v) { Engine.<Motion>get(p).pointerIndex = v; }
  @Implementation protected static void MotionEvent_m_pixelsForInch_set(long p, MotionEvent e, double v) { Engine.<Motion>get(p).pixelsForInch = v; }

  @Implementation
  protected static void MotionEvent_m_pointerData_set(long p, MotionEvent e, long list, JPointerList l) {
    Engine.<Motion>get(p).touches = new ArrayList<>(Engine.<List<int[]>>get(list));
  }

  @Implementation protected static long new_TapListener(String name) { return Engine.put(name); }
  @Implementation protected static void delete_TapListener(long p) { Engine.remove(p); }
  @Implementation protected static long new_TapEvent() { return Engine.put(new int[2]); }
  @Implementation protected static void delete_TapEvent(long p) { Engine.remove(p); }
  @Implementation protected static int TapEvent_x_get(long p, TapEvent e) { return Engine.<int[]>get(p)[0]; }
  @Implementation protected static int TapEvent_y_get(long p, TapEvent e) { return Engine.<int[]>get(p)[1]; }

  @Implementation
  protected static void GestureManagerAdapterInterface_addTapListener(long p, GestureManagerAdapterInterface g,
      long lp, TapListener listener) {
    gestures().tapListeners.put(Engine.get(lp), listener);
  }

  @Implementation
  protected static void GestureManagerAdapterInterface_removeTapListener(long p, GestureManagerAdapterInterface g, String name) {
    gestures().tapListeners.remove(name);
  }

  @Implementation
  protected static void GestureManagerAdapterInterface_recognizeMotionEvent(long p, GestureManagerAdapterInterface g,
      long ep, MotionEvent e) {
    Motion m = Engine.get(ep);
    Gestures s = gestures();
    int[] touch = m.touches.isEmpty() ? null : m.touches.get(0);
    switch (m.action) {
      case DOWN:
        s.down = touch;
        s.last = touch;
        s.several = false;
        break;
      case POINTER_DOWN:
        s.several = true;
        break;
      case MOVE:
        if (s.last != null && !s.several && touch != null) {
          pan(touch[1] - s.last[1], touch[2] - s.last[2]);
          s.last = touch;
        }
        break;
      case UP:
        if (s.down != null && !s.several && touch != null
            && Math.abs(touch[1] - s.down[1]) <= TAP_SLOP && Math.abs(touch[2] - s.down[2]) <= TAP_SLOP) {
          tap(touch[1], touch[2]);
        }
        s.down = null;
        s.last = null;
        break;
      case CANCEL:
        s.down = null;
        s.last = null;
        break;
      default:
        break;
    }
  }

  /** Moves the chart with the finger: the point under it stays under it. */
  private static void pan(int dx, int dy) {
    if (dx == 0 && dy == 0) {
      return;
    }
    ShadowMainController.Chart chart = ShadowMainController.chart();
    double[] centre = ShadowPositionAndRange.screenToPosition(chart.width / 2 - dx, chart.height / 2 - dy);
    ShadowPositionAndRange.view().latitude = centre[0];
    ShadowPositionAndRange.view().longitude = centre[1];
  }

  private static void tap(int x, int y) {
    for (TapListener listener : new ArrayList<>(gestures().tapListeners.values())) {
      long event = Engine.put(new int[] {x, y});
      gesture_managerJNI.SwigDirector_TapListener_onTapRecognized(listener, event);
    }
  }
}

/*
 * Turns Android touch events on a view into the native gesture adapter's MotionEvent. It copies
 * the action, the pointer index for pointer up and down, and every pointer's position and id, then
 * has the adapter recognize it. After each event every overlay is updated. A pending callback set
 * through setPendingCallback runs once on the main thread, as soon as a move goes beyond the touch
 * slop from the last down. On down and move events the PointerCountListener receives a pointer
 * index.
 */
package com.ralnoza.plan2nav.map.listener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ralnoza.plan2nav.overlay.MapOverlay;
import com.ralnoza.swig.gesturemanageradapter.Action;
import com.ralnoza.swig.gesturemanageradapter.GestureManagerAdapterInterface;
import com.ralnoza.swig.gesturemanageradapter.JPointerList;
import com.ralnoza.swig.gesturemanageradapter.Touch;

import ee.fentalix.scrolls.Logger;

import java.util.Vector;

public final class MultiTouchListener implements View.OnTouchListener {
    private Logger log = Logger.getLogger("MultiTouchListener");

    private double pixelsForInch;
    private GestureManagerAdapterInterface gestureAdapter;
    /**
     * Not read by any code in this class.
     */
    private static int nextPointerId = 0;
    
    private Vector overlays;

    private PointerCountListener pointerListener;
    private Runnable pendingCallback;
    /**
     * A copy of the last ACTION_DOWN, kept as the anchor for the slop test; it is recycled when
     * the next down replaces it.
     */
    private MotionEvent lastDownEvent;
    private final int touchSlop;
    private Handler handler;
    /**
     * Static, so a change affects every instance; it is the index reported whenever more than one
     * pointer is down.
     */
    public static int defaultPointerIndex = 1;

    public MultiTouchListener(Context context, GestureManagerAdapterInterface gestureAdapter, double pixelsForInch,
                              Vector overlays, PointerCountListener pListener) {
        this.gestureAdapter = gestureAdapter;
        this.pixelsForInch = pixelsForInch;
        this.overlays = overlays;
        final ViewConfiguration vc = ViewConfiguration.get(context);
        lastDownEvent = null;
        touchSlop = vc.getScaledTouchSlop();
        this.handler = new Handler(Looper.getMainLooper());
        this.pointerListener = pListener;
    }

    public void setPendingCallback(Runnable pendingCallback) {
        this.pendingCallback = pendingCallback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        com.ralnoza.swig.gesturemanageradapter.MotionEvent rcv = new com.ralnoza.swig.gesturemanageradapter.MotionEvent();

        log.d("Entering onTouch " + event.getAction());


        // Masking strips the pointer index bits. For example, 0x0105 masks to 5,
        // ACTION_POINTER_DOWN.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                log.d("ACTION_DOWN " + event.getPointerCount());
                rcv.setM_action(Action.ActionDown);
                if (null != this.lastDownEvent) {
                    this.lastDownEvent.recycle();
                    this.lastDownEvent = null;
                }
                // obtain makes a copy because the framework may recycle the event after dispatch.
                this.lastDownEvent = MotionEvent.obtain(event);
                break;
            case MotionEvent.ACTION_UP:
                log.d("ACTION_UP " + event.getPointerCount());
                rcv.setM_action(Action.ActionUp);
                break;
            case MotionEvent.ACTION_MOVE:
                log.d("ACTION_MOVE " + event.getPointerCount());
                rcv.setM_action(Action.ActionMove);
                break;
            case MotionEvent.ACTION_CANCEL:
                log.d("ACTION_CANCEL " + event.getPointerCount());
                rcv.setM_action(Action.ActionCancel);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                log.d("ACTION_POINTER_DOWN  " + event.getPointerCount());
                rcv.setM_action(Action.ActionPointerDown);
                // Shifting by 8 and masking 0xFF takes the index from the raw action: for 0x0105
                // it gives pointer 1. Actions not listed here leave the action unset.
                rcv.setM_pointerIndex((event.getAction() >> MotionEvent.ACTION_POINTER_ID_SHIFT) & 0xFF);

                break;
            case MotionEvent.ACTION_POINTER_UP:
                log.d("ACTION_POINTER_UP " + event.getPointerCount());
                rcv.setM_action(Action.ActionPointerUp);
                rcv.setM_pointerIndex((event.getAction() >> MotionEvent.ACTION_POINTER_ID_SHIFT) & 0xFF);
                break;
        }

        boolean moved = false;
        if (null != this.pendingCallback) {
            if (((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE) && lastDownEvent != null) {
                final float dx = event.getRawX() - lastDownEvent.getRawX();
                final float dy = event.getRawY() - lastDownEvent.getRawY();
                // Uses the larger axis distance. With dx 10, dy -3 and a slop of 8, max(10, 3) is
                // 10, which is more than 8, so it counts as moved.
                moved = Math.max(Math.abs(dx), Math.abs(dy)) > touchSlop;
            }

            if (moved) {
                // Posted to the main looper and then cleared, so it runs at most once per
                // setPendingCallback.
                handler.post(this.pendingCallback);
                this.pendingCallback = null;
            }
        }

        JPointerList pdata = new JPointerList();

        for (int i = 0; i < event.getPointerCount(); i++) {
            Touch info = new Touch();
            // Coordinates are cut to int; ids come from getPointerId, so they stay stable for a
            // finger across events while its index may change.
            info.setX((int) event.getX(i));
            info.setY((int) event.getY(i));
            info.setId(event.getPointerId(i));

            pdata.push_back(info);
        }
        rcv.setM_pointerData(pdata);
        rcv.setM_pixelsForInch(pixelsForInch);
        gestureAdapter.recognizeMotionEvent(rcv);

        // Every element must be a MapOverlay, or the cast throws ClassCastException.
        for (Object overlay : overlays) {
            ((MapOverlay) overlay).update();
        }

        if (this.pointerListener != null && (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_DOWN)) {
            int count = event.getPointerCount();
            // A single pointer reports 0; two or more report defaultPointerIndex, 1 unless it has
            // been changed.
            int pointerIndex = (count > 1) ? defaultPointerIndex : 0;
            this.pointerListener.onPointerCount(pointerIndex);
        }

        log.d("Exting onTouch");
        // Returning true consumes the event, so the view keeps receiving the rest of the gesture
        // after ACTION_DOWN.
        return true;
    }


}

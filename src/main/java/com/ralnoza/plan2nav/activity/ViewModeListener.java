package com.ralnoza.plan2nav.activity;

import com.ralnoza.plan2nav.map.listener.PointerCountListener;
import com.ralnoza.plan2nav.map.listener.MultiTouchListener;

/**
 * Pointer count listener that sets pitch 60 when the count equals
 * MultiTouchListener.defaultPointerIndex and 0 otherwise, passing the same comparison as the
 * second flag.
 */
final class ViewModeListener implements PointerCountListener {
    private MainActivity activity;

    ViewModeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPointerCount(int pointerCount) {
        this.activity.setPitch(pointerCount == MultiTouchListener.defaultPointerIndex ? 60 : 0, pointerCount == MultiTouchListener.defaultPointerIndex);
    }
}

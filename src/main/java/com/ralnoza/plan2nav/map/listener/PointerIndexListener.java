/*
 * Single-method callback that takes an integer pointer index.
 */
package com.ralnoza.plan2nav.map.listener;

public interface PointerIndexListener {
    public void onPointerIndex(int i);
}

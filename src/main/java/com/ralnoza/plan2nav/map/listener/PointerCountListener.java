/*
 * Gets 0 or defaultPointerIndex from MultiTouchListener on down and move.
 */
package com.ralnoza.plan2nav.map.listener;

public interface PointerCountListener {
	void onPointerCount(int pcount);
}

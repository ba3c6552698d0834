package com.ralnoza.plan2nav.utils.thirdparty.wheel.widget;

/**
 * Stand-in for the third-party wheel widget library, which no registry serves: only the members
 * the coordinate picker calls.
 *
 * Told each time a wheel's current item changes.
 */
public interface OnWheelChangedListener {

	void onChanged(WheelView wheel, int oldValue, int newValue);
}

package com.ralnoza.plan2nav.utils.thirdparty.wheel.widget.adapters;

import android.content.Context;

/**
 * Stand-in for the third-party wheel widget library, which no registry serves: only the members
 * the coordinate picker calls.
 *
 * Wheel items that are the whole numbers from minValue to maxValue.
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

	private final int minValue;
	private final int maxValue;

	public NumericWheelAdapter(Context context, int minValue, int maxValue) {
		super(context);
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	@Override
	public int getItemsCount() {
		return maxValue - minValue + 1;
	}

	@Override
	protected CharSequence getItemText(int index) {
		return Integer.toString(minValue + index);
	}
}

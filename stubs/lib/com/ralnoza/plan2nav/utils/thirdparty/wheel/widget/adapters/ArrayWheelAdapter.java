package com.ralnoza.plan2nav.utils.thirdparty.wheel.widget.adapters;

import android.content.Context;

/**
 * Stand-in for the third-party wheel widget library, which no registry serves: only the members
 * the coordinate picker calls.
 *
 * Wheel items taken from an array.
 */
public class ArrayWheelAdapter extends AbstractWheelTextAdapter {

	private final Object[] items;

	public ArrayWheelAdapter(Context context, Object[] items) {
		super(context);
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	protected CharSequence getItemText(int index) {
		return String.valueOf(items[index]);
	}
}

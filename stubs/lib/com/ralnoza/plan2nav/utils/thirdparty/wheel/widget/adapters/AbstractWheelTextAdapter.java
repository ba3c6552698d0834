package com.ralnoza.plan2nav.utils.thirdparty.wheel.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the third-party wheel widget library, which no registry serves: only the members
 * the coordinate picker calls.
 *
 * Items of a wheel as text: each is shown in the item layout's text view, or in a plain text view
 * when no item layout is set.
 */
public abstract class AbstractWheelTextAdapter {

	protected final Context context;
	private int itemResourceId = 0;
	private int itemTextResourceId = 0;

	protected AbstractWheelTextAdapter(Context context) {
		this.context = context;
	}

	public abstract int getItemsCount();

	protected abstract CharSequence getItemText(int index);

	public void setItemResource(int itemResourceId) {
		this.itemResourceId = itemResourceId;
	}

	public void setItemTextResource(int itemTextResourceId) {
		this.itemTextResourceId = itemTextResourceId;
	}

	public View getItem(int index, ViewGroup parent) {
		View view = itemResourceId == 0 ? new TextView(context)
				: LayoutInflater.from(context).inflate(itemResourceId, parent, false);
		TextView text = (TextView) (itemTextResourceId == 0 ? view : view.findViewById(itemTextResourceId));
		text.setText(getItemText(index));
		return view;
	}
}

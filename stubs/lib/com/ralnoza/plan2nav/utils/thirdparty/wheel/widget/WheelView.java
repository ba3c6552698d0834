package com.ralnoza.plan2nav.utils.thirdparty.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ralnoza.plan2nav.utils.thirdparty.wheel.widget.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the third-party wheel widget library, which no registry serves: only the members
 * the coordinate picker calls.
 *
 * A plain picker wheel: it shows the adapter's current item, and a tap turns it on to the next
 * item, wrapping round at the end.
 */
public class WheelView extends FrameLayout {

	private AbstractWheelTextAdapter viewAdapter;
	private int currentItem = 0;
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (viewAdapter != null && viewAdapter.getItemsCount() > 0) {
					setCurrentItem((currentItem + 1) % viewAdapter.getItemsCount());
				}
			}
		});
	}

	/** Keeps the current index where the new adapter has it, else goes back to the first item. */
	public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
		this.viewAdapter = viewAdapter;
		if (currentItem >= viewAdapter.getItemsCount()) {
			currentItem = 0;
		}
		showCurrentItem();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/** An index outside the adapter's items is ignored. */
	public void setCurrentItem(int index) {
		if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount() || index == currentItem) {
			return;
		}
		int old = currentItem;
		currentItem = index;
		showCurrentItem();
		for (OnWheelChangedListener listener : changingListeners) {
			listener.onChanged(this, old, currentItem);
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	private void showCurrentItem() {
		removeAllViews();
		if (viewAdapter != null && viewAdapter.getItemsCount() > 0) {
			addView(viewAdapter.getItem(currentItem, this));
		}
	}
}

package com.ralnoza.plan2nav.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.ralnoza.plan2nav.map.listener.PointerIndexListener;

/**
 * The menu bar's horizontal scroll view. It reports each new horizontal scroll offset to its
 * listener, which shows or hides the scroll arrows.
 */
public class ObservableScrollView extends HorizontalScrollView {

    private PointerIndexListener scrollViewListener;

    public ObservableScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setScrollViewListener(final PointerIndexListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onPointerIndex(l);
        }
    }
}

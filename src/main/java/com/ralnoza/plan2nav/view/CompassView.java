package com.ralnoza.plan2nav.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ralnoza.plan2nav.R;

/**
 * The compass screen's rose: the compass picture, turned against the heading so that its north
 * points north.
 */
public class CompassView extends ImageView {

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.compass_big);
    }

    /**
     * @param heading azimuth in degrees, as the orientation sensor gives it
     */
    public final void setHeading(float heading) {
        setRotation(-heading);
    }

    /** Drops the picture once the screen is gone. */
    public final void release() {
        setImageDrawable(null);
    }
}

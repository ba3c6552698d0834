/*
 * Caches one details row's views: key and value, or rating text and stars.
 */
package com.ralnoza.plan2nav.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class DetailsRowHolder {
    public TextView keyView;
    public TextView valueView;
    public TextView ratingView;
    public ImageView[] stars;
}

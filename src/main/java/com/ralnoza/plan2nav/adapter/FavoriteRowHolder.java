/*
 * Views of one favorite row, stored as the row's tag.
 */
package com.ralnoza.plan2nav.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class FavoriteRowHolder {

    public TextView nameView;
    public TextView editView;
    public ImageView pinIcon;

}

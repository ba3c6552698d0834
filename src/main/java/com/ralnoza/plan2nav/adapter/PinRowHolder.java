/*
 * Views of one pin color row, stored as its tag.
 */
package com.ralnoza.plan2nav.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class PinRowHolder {

    TextView colorName;
    ImageView pinImage;

}

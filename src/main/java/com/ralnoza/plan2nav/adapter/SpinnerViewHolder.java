/*
 * Caches the label TextView of a spinner row, kept as the row view's tag.
 */
package com.ralnoza.plan2nav.adapter;

import android.widget.TextView;

final class SpinnerViewHolder {
  TextView  label; 
}

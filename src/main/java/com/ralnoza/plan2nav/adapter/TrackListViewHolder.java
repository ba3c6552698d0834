/*
 * Holds the single label TextView of a track list row.
 */
package com.ralnoza.plan2nav.adapter;

import android.widget.TextView;

final class TrackListViewHolder {
  public TextView  label;
}

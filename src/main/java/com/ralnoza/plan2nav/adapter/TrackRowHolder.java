package com.ralnoza.plan2nav.adapter;

import android.widget.TextView;

/**
 * Name view of one track row, kept as its tag.
 */
final class TrackRowHolder {
  public TextView nameView;
}

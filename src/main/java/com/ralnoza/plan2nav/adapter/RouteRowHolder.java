package com.ralnoza.plan2nav.adapter;

import android.widget.TextView;

/**
 * Name view of one route row, kept as its tag.
 */
final class RouteRowHolder {
  public TextView nameView;
}

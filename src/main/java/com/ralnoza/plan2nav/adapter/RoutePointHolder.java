/*
 * Name and position views of one route point row, kept as its tag.
 */
package com.ralnoza.plan2nav.adapter;

import android.widget.TextView;

final class RoutePointHolder {

  public TextView nameView;
  public TextView valueView;

}

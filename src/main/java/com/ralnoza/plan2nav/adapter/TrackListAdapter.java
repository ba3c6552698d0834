/*
 * Shows TrackInfo entries as single-label rows, reusing a TrackListViewHolder kept as the row tag.
 */
package com.ralnoza.plan2nav.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.swig.trackcontroller.TrackInfo;

import java.util.ArrayList;

public final class TrackListAdapter extends BaseAdapter {
  private ArrayList         items;
  private Context           context;

  /**
   * The dropdown context given here is the one used to get the inflater for rows.
   */
  public TrackListAdapter(Context dropDownContext, ArrayList items) {
    super();
    this.context = dropDownContext;
    this.items = items;
  }

  @Override
  public final int getCount() {
    // Assumes a non-null item list.
    return items.size();
  }

  @Override
  public final Object getItem(final int arg0) {
    return items.get(arg0);
  }

  @Override
  public final long getItemId(final int arg0) {
    return arg0;
  }

  @Override
  public final View getView(final int position, View convertView, final ViewGroup parent) {
    final TrackListViewHolder holder;

    // A new row gets its holder tagged once; recycled rows reuse that holder and skip the
    // findViewById lookup.
    if (convertView == null) {
      LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      convertView = inflater.inflate(R.layout.track_list_item, parent, false);
      holder = new TrackListViewHolder();
      holder.label = (TextView)convertView.findViewById(R.id.text_favoritelist_name);
      convertView.setTag(holder);
    } else {
      holder = (TrackListViewHolder)convertView.getTag();
    }

    // The list must hold TrackInfo objects, since each one is cast here; the row shows only the
    // track name.
    TrackInfo trackInfo = (TrackInfo)getItem(position);
    holder.label.setText(trackInfo.getName());

    return convertView;
  }
}

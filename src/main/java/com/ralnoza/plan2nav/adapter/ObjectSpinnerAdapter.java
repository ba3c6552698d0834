/*
 * Spinner adapter over a fixed Item array that shows each item's toString, with one layout for the
 * closed spinner and another for the drop-down list. Both view methods reuse recycled row views
 * and keep the label in a SpinnerViewHolder stored as the view's tag, so findViewById runs only
 * when a row is first inflated. The item id is simply the position.
 */
package com.ralnoza.plan2nav.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.model.Item;

/**
 * SpinnerAdapter for Item objects
 */
public final class ObjectSpinnerAdapter extends BaseAdapter {
  private Context context;
  /**
   * Stored as passed, not copied; getCount returns its length.
   */
  private Item[]  items;

  public ObjectSpinnerAdapter(Context dropDownContext, Item[] items) {
    super();
    this.context = dropDownContext;
    this.items = items;
  }

  @Override
  public final int getCount() {
    return items.length;
  }

  @Override
  public final View getDropDownView(final int position, View convertView, final ViewGroup parent) {
    final Item item = items[position];

    final SpinnerViewHolder holder;

    // The view is inflated only when none is recycled. A recycled view must come from this same
    // method, since its tag is cast to SpinnerViewHolder and the label id differs from the one
    // used in getView.
    if (convertView == null) {
      LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      convertView = inflater.inflate(R.layout.spinner_dropdown_item, parent, false);
      holder = new SpinnerViewHolder();
      holder.label = (TextView)convertView.findViewById(R.id.text1_dropdown);
      convertView.setTag(holder);
    } else {
      holder = (SpinnerViewHolder)convertView.getTag();
    }

    holder.label.setText(item.toString());

    return convertView;
  }

  @Override
  public final Object getItem(final int position) {
    return items[position];
  }

  @Override
  public final long getItemId(final int position) {
    // The id is the position, so ids do not follow an item if the array order changes.
    return position;
  }

  @Override
  public final View getView(final int position, View convertView, final ViewGroup parent) {
    final SpinnerViewHolder holder;

    // Uses android.R.id.text1 in the spinner_item layout, unlike the drop-down row.
    if (convertView == null) {
      LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      convertView = inflater.inflate(R.layout.spinner_item, parent, false);
      holder = new SpinnerViewHolder();
      holder.label = (TextView)convertView.findViewById(android.R.id.text1);
      convertView.setTag(holder);
    } else {
      holder = (SpinnerViewHolder)convertView.getTag();
    }

    final Item item = items[position];
    holder.label.setText(item.toString());

    return convertView;
  }
}

/*
 * Adapts a list of routes to rows that show each route's name. It keeps the list it was given
 * rather than a copy, so changes to that list show up after the adapter is refreshed. The row
 * layout and its name view are shared with the track list.
 */
package com.ralnoza.plan2nav.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.swig.routecontroller.RouteInfo;

import java.util.ArrayList;

/**
 * Lists routes by name. Every element must be a RouteInfo.
 */
public final class RouteListAdapter
  extends BaseAdapter {

  private Context context;
  private ArrayList routes;

  public RouteListAdapter(Context context, ArrayList routes) {
    this.context = context;
    this.routes  = routes;
  }

  public int getCount() {
    return this.routes.size();
  }

  public Object getItem(int position) {
    return this.routes.get(position);
  }

  public long getItemId(int position) {
    // The id is the row position, so it does not stay with a route when the list changes.
    return position;
  }

  public View getView(int position, View convertView, ViewGroup parent) {
    View rowView = convertView;
    RouteRowHolder holder = null;

    // Row views are found once at inflation, and recycled rows reuse them through the holder.
    if(rowView == null){
      LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      // The row is inflated against its parent for layout parameters but not attached, because the
      // list view attaches it.
      rowView = inflater.inflate(R.layout.track_list_item, parent, false);
      holder  = new RouteRowHolder();
      holder.nameView = (TextView)rowView.findViewById(R.id.text_favoritelist_name);

      rowView.setTag(holder);
    }else{
      holder = (RouteRowHolder)rowView.getTag();
    }

    RouteInfo item = (RouteInfo)getItem(position);
    holder.nameView.setText(item.getName());

    return rowView;
  }
}

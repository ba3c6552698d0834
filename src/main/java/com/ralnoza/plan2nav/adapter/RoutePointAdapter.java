/*
 * Shows RouteLocation entries as rows with a waypoint label and a formatted position. getView
 * reuses a RoutePointHolder kept as the row tag.
 */
package com.ralnoza.plan2nav.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.UnitFormatUtil;
import com.ralnoza.swig.routecontroller.RouteLocation;

import java.util.ArrayList;

public final class RoutePointAdapter extends BaseAdapter {

  private Context context;
  private ArrayList routePoints;

  public RoutePointAdapter(Context context, ArrayList routePoints) {
    this.context      = context;
    this.routePoints  = routePoints;
  }

  @Override public int getCount() {
    // Assumes a non-null route point list.
    return this.routePoints.size();
  }

  @Override public Object getItem(int position) {
    return this.routePoints.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View view, ViewGroup parent) {
    View               rowView = view;
    RoutePointHolder  holder   = null;

    if(rowView == null){
      LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      rowView = inflater.inflate(R.layout.route_point_list_item, parent, false);
      holder  = new RoutePointHolder();
      holder.nameView  = (TextView)rowView.findViewById(R.id.text_routepoint_name);
      holder.valueView = (TextView)rowView.findViewById(R.id.text_routepoint_value);

      rowView.setTag(holder);
    }else{
      holder = (RoutePointHolder)rowView.getTag();
    }

    // The list must hold RouteLocation objects, since each one is cast here.
    RouteLocation item = (RouteLocation)getItem(position);
    // The label is the waypoint_short string followed directly by the point's order number, with
    // no separator.
    holder.nameView.setText(this.context.getString(R.string.waypoint_short) + item.getOrder());
    // Latitude and longitude are each formatted by UnitFormatUtil for the context and joined with
    // " - ".
    holder.valueView.setText(UnitFormatUtil.formatLatitude(context, item.getLatitude()) + " - " +
            UnitFormatUtil.formatLongitude(context, item.getLongitude()));
    return rowView;
  }
}

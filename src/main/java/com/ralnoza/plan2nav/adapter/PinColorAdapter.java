/*
 * Lists ColorItem choices as rows, each showing the favorite pin tinted to that color next to the
 * color's text. getView reuses a PinRowHolder stored as the row tag and re-tints the pin on every
 * bind.
 */
package com.ralnoza.plan2nav.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.model.ColorItem;
import com.ralnoza.plan2nav.util.ImageUtil;

import ee.fentalix.scrolls.Logger;

import java.util.List;

public final class PinColorAdapter
    extends BaseAdapter {

    private Context context;
    private List pins;

    public PinColorAdapter(Context context, List pins) {
	Logger.of(this);
	this.context = context;
	this.pins = pins;
    }
    
    /**
     * Assumes a non-null pin list.
     */
    public final int getCount() {
	return this.pins.size();
    }

    public final Object getItem(int position) {
	return this.pins.get(position);
    }

    public final long getItemId(int position) {
	return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
	ColorItem item = (ColorItem)this.pins.get(position);
	View rowView = convertView;
	PinRowHolder holder = null; 

	if (rowView == null) {
	    LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	    rowView = inflater.inflate(R.layout.pin_list_item, parent, false);
	    holder = new PinRowHolder();
	    holder.colorName = (TextView)rowView.findViewById(R.id.text_pin_color);
	    holder.pinImage = (ImageView)rowView.findViewById(R.id.image_pin);
	    
	    rowView.setTag(holder);
	} else
	    holder = (PinRowHolder)rowView.getTag();

	// No tinted bitmap is kept between calls, so each bind tints the pin resource afresh.
	holder.pinImage.setImageBitmap(ImageUtil.tintPinBitmap(this.context, R.drawable.pin_favorite, item.getColor()));
	holder.colorName.setText(item.getColorString());
	
	return rowView;
    }

}

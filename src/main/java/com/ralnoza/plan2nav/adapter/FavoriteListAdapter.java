/*
 * Shows FavoritePoint entries as rows with a name, an edit link and a pin icon tinted to the
 * favorite's color. getView binds a FavoriteRowHolder kept as the row tag. It gives the edit view
 * a FavoriteEditClickListener, which reports edits through the listener field.
 */
package com.ralnoza.plan2nav.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.FavoriteListFragment;
import com.ralnoza.plan2nav.model.FavoritePoint;
import com.ralnoza.plan2nav.util.ImageUtil;

import java.util.ArrayList;

public final class FavoriteListAdapter
    extends BaseAdapter {

    private Context context;
    private ArrayList items;
    /**
     * Package-private so FavoriteEditClickListener can read it when a tap happens; it may be null.
     */
    FavoriteListFragment.FavoriteListListener listener;

    public FavoriteListAdapter(Context context, ArrayList items,
			       FavoriteListFragment.FavoriteListListener listener) {
	this.context = context;
	this.items = items;
	this.listener = listener;
    }

    /**
     * Assumes a non-null item list.
     */
    public final int getCount() {
	return this.items.size();
    }

    public final Object getItem(int position) {
	return this.items.get(position);
    }

    public final long getItemId(int position) {
	return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
	View rowView = convertView;
	FavoriteRowHolder holder = null;
	
	if (rowView == null) {
	    LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    
	    rowView = inflater.inflate(R.layout.favorite_list_item, parent, false);
	    holder = new FavoriteRowHolder();
	    holder.nameView = (TextView)rowView.findViewById(R.id.text_favoritelist_name);
	    holder.editView = (TextView)rowView.findViewById(R.id.text_favoritelist_edit);
	    holder.pinIcon = (ImageView)rowView.findViewById(R.id.image_favoritelist_pin);

	    rowView.setTag(holder);
	} else
	    holder = (FavoriteRowHolder)rowView.getTag();

	FavoritePoint item = (FavoritePoint)getItem(position);
	holder.nameView.setText(item.getName());
	// A new listener is attached on every bind, because a recycled row may now stand for a
	// different favorite.
	holder.editView.setOnClickListener(new FavoriteEditClickListener(this, item));
	
	Bitmap icon = ImageUtil.tintPinBitmap(this.context, R.drawable.pin_favorite, item.getColor());
	// When tinting yields no bitmap, the pin is hidden so the row does not show another favorite's
	// icon.
	if(icon != null){
	    holder.pinIcon.setImageBitmap(icon);
	    holder.pinIcon.setVisibility(View.VISIBLE);
	}else{
	    holder.pinIcon.setVisibility(View.GONE);
	}

	return rowView;
    }

}

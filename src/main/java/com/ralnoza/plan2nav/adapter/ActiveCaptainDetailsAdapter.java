/*
 * Turns a list of KeyValueItem entries into details rows with two layouts chosen by value type:
 * type 18 becomes a star-rating row and every other type a key/value row. getViewTypeCount and
 * getItemViewType tell the list which layout a recycled view belongs to, so getView can take the
 * DetailsRowHolder stored as that view's tag and find the fields that layout filled. Key labels
 * come from ActiveCaptainHelper string lookups. Plain values go through getDisplayValue with the
 * ResultMetaData and then through Html.fromHtml, so they may carry markup.
 */
package com.ralnoza.plan2nav.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.model.KeyValueItem;
import com.ralnoza.plan2nav.model.ResultMetaData;
import com.ralnoza.plan2nav.util.ActiveCaptainHelper;

import java.util.ArrayList;

public final class ActiveCaptainDetailsAdapter extends BaseAdapter {

    /**
     * Star view ids in display order; getView lights them from the first index upward.
     */
    private static final int[] starIds = { R.id.detail_star1,
						   R.id.detail_star2,
						   R.id.detail_star3,
						   R.id.detail_star4,
						   R.id.detail_star5};
    /**
     * Raw list whose elements are cast to KeyValueItem wherever they are read.
     */
    private ArrayList items;
    private Context context;    
    private ResultMetaData detailOptions;

    /**
     * Only rows with value type 11, 4 or 3 accept taps; every other row is shown but cannot be
     * selected.
     */
    public final boolean isEnabled(int row) {
	int type = ((KeyValueItem)this.items.get(row)).getValueType();
	return (type == 11 ||
		type == 4 ||
		type == 3);
    }

    /**
     * Must cover every value getItemViewType returns (0 or 1), because the list keeps one recycle
     * pool per type.
     */
    public final int getViewTypeCount() {
	return 2;
    }

    public final int getItemViewType(int position) {
	int ret = 0;
	//Type 18 is shown as a star rating row
	if(((KeyValueItem)this.items.get(position)).getValueType() == 18)
	    ret = 1;
	return ret;
    }

    public ActiveCaptainDetailsAdapter(Context args, ArrayList itemlist, ResultMetaData metaData) {
	this.items = itemlist;
	this.context = args;
	this.detailOptions = metaData;
    }

    public final int getCount() {
	return (this.items != null) ? this.items.size() : 0;
    }

    public final Object getItem(int position) {
	return (this.items != null) ? this.items.get(position) : null;
    }

    public final long getItemId(int position) {
	return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
	View rowView = convertView;
	DetailsRowHolder holder = null;

	if(rowView == null){
	    holder = new DetailsRowHolder();
	    LayoutInflater inflater = (LayoutInflater)this
		.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    
	    if(getItemViewType(position) == 1) {
		rowView = inflater.inflate(R.layout.activecaptain_details_list_rating_row,
					   parent, false);
		holder.ratingView = (TextView)rowView.findViewById(R.id.activecaptain_detail_rating);
		holder.stars = new ImageView[5];
		for (int i = 0; i < holder.stars.length; i++) {
		    holder.stars[i] = (ImageView)rowView.findViewById(starIds[i]);
		    // Keep the inflated (unlit) image so a reused row can be cleared.
		    holder.stars[i].setTag(holder.stars[i].getDrawable());
		}
	    } else {
		rowView = inflater.inflate(R.layout.activecaptain_details_list_row,
					   parent, false);
		holder.keyView = (TextView)rowView.findViewById(R.id.activecaptain_row_key);
		holder.valueView = (TextView)rowView.findViewById(R.id.activecaptain_row_value);
	    }
	    rowView.setTag(holder);
	}else
	    holder = (DetailsRowHolder)rowView.getTag();
	    
	//Populate the items in the list view
	if(getItemViewType(position) == 1) {
	    holder.ratingView.setText(ActiveCaptainHelper.getStringResource(this.context,
									    ((KeyValueItem)this.items.get(position)).getKey()));
	    // The first value acts as a divisor and the second as a total. For 2 and 7, cutOff is 3
	    // and diff is 1, which gives three full stars and a half star at index 3. Both strings
	    // must parse as integers.
	    int numStars = Integer.parseInt(((KeyValueItem)items.get(position)).getValueData());
	    int rating = Integer.parseInt(((KeyValueItem)items.get(position)).getValueData2());
	    int cutOff, diff;
	    // A zero divisor leaves every star unlit instead of dividing by zero.
	    if(numStars != 0) {
		cutOff = rating / numStars;
		diff   = rating % numStars;
	    } else {
		cutOff = 0;
		diff   = 0;
	    }
	    // Reset all five before lighting any, since a recycled rating row may still show stars
	    // from another position.
	    for(int i = 0; i < holder.stars.length; i++) {
		holder.stars[i].setImageDrawable((Drawable)holder.stars[i].getTag());
	    }
	    for(int i = 0; i < cutOff; i++) {
		holder.stars[i].setImageDrawable(context.getResources().
						 getDrawable(R.drawable.rate_star_small_on));
	    }
	    // A remainder adds one half star just after the full ones, so cutOff must stay below five
	    // whenever diff is non-zero.
	    if(diff != 0) {
		holder.stars[cutOff].setImageDrawable(context.getResources().
						      getDrawable(R.drawable.rate_star_small_half));
	    }
	} else {
	    holder.keyView.setText(ActiveCaptainHelper.getStringResource(this.context,
									 ((KeyValueItem)this.items.get(position)).getKey()));
	    holder.valueView.setText(Html.fromHtml(ActiveCaptainHelper.getDisplayValue(this.context, 
										       (KeyValueItem)this.items.get(position),
										       this.detailOptions)));
	}
	return rowView;
    }

}

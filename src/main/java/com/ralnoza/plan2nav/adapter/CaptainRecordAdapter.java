/*
 * Shows ActiveCaptainDetails records from an ItemList as rows with a type icon, a name, a type
 * label and an address line. getView inflates a row only when none is recycled, and it looks up
 * the four views on every call because there is no holder. The record's type code picks both the
 * icon, through the switch, and the label, through ActiveCaptainHelper.getTypeName.
 */
package com.ralnoza.plan2nav.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.model.ActiveCaptainDetails;
import com.ralnoza.plan2nav.model.ItemList;
import com.ralnoza.plan2nav.util.ActiveCaptainHelper;

public final class CaptainRecordAdapter
    extends BaseAdapter {

    private Context context;
    private ItemList captainRecords;

    public CaptainRecordAdapter(Context context, ItemList records) {
	this.context = context;
	this.captainRecords = records;
    }
	
    public final int getCount() {
	// A null record list counts as empty, so the list requests no rows.
	return (this.captainRecords != null) ? this.captainRecords.size() : 0;
    }
    	
    public final Object getItem(int position) {
	return (this.captainRecords != null) ? this.captainRecords.get(position) : null;
    }
    	
    public final long getItemId(int position) {
	return position;
    }
    	
    public final View getView(int position, View convertView, ViewGroup parent) {
	View rowView = convertView;
	
	if(rowView == null){
	    LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    
	    rowView = inflater.inflate(R.layout.active_captain_record_list_item, parent, false);
	}
	
	ImageView           image   = (ImageView)rowView.findViewById(R.id.image_active_captain_record_list_item);
	TextView            name    = (TextView)rowView.findViewById(R.id.text_active_captain_record_list_item_name);
	TextView            type    = (TextView)rowView.findViewById(R.id.text_active_captain_record_list_item_type);
	TextView            address = (TextView)rowView.findViewById(R.id.text_active_captain_record_list_item_address);
	
	// Every view is set below, including an empty address, because a recycled row still shows the
	// previous record's values.
	if(this.captainRecords != null){
	    ActiveCaptainDetails data = this.captainRecords.get(position);

	    Drawable drawable = null;
            // Types 0 to 3 each map to an icon. Any other value leaves drawable null, which clears
            // the image of a recycled row.
            switch(data.getType()) {
	        case 0:        //Marina
		    drawable = this.context.getResources().getDrawable(R.drawable.ac_marina);
		    break;
	        case 1:        //Anchorages
		    drawable = this.context.getResources().getDrawable(R.drawable.ac_anchorage);
		    break;
	        case 2:       //Local knowledge
		    drawable = this.context.getResources().getDrawable(R.drawable.ac_local);
		    break;
	        case 3:       //Hazard
		    drawable = this.context.getResources().getDrawable(R.drawable.ac_hazard);
		    break;
	    }
	    image.setImageDrawable(drawable);
	    name.setText(data.getName());
	    type.setText(ActiveCaptainHelper.getTypeName(this.context, data.getType()));
	    // Street, state, zip and country are joined with single spaces, and only when a street is
	    // present.
	    if (!TextUtils.isEmpty(data.getStreet()))
		address.setText(data.getStreet() + " " + data.getState() + " " +
				data.getZip() + " " + data.getCountry());
	    else
		address.setText("");
	}

	return rowView;
    }   
	
}

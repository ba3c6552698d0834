/*
 * Lists DatabaseElement entries from a JInfoVector as generic rows with a name, an optional
 * formatted distance and an icon decoded from the element's image data. getView keeps a
 * DetailsFragment.DatabaseHolder as the row tag. It also keeps a Hashtable of decoded icons keyed
 * by row position, so each position's icon is decoded once and reused on later binds.
 * prependElement inserts into the same vector the rows read from.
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
import com.ralnoza.plan2nav.fragment.DetailsFragment;
import com.ralnoza.plan2nav.util.ImageUtil;
import com.ralnoza.plan2nav.util.UnitFormatUtil;
import com.ralnoza.swig.databasecontroller.DatabaseElement;
import com.ralnoza.swig.databasecontroller.JInfoVector;

import java.util.Hashtable;

public final class DatabaseElementAdapter
    extends BaseAdapter {

    private JInfoVector elements;
    private boolean showDistance;
    private Context context;
    private Hashtable drawableCache;

    /**
     * The vector must be non-null here, since no null check is made.
     */
    public final int getCount() {
	return this.elements.size();
    }

    public final Object getItem(int position) {
	return this.elements.get(position);
    }

    public final long getItemId(int position) {
	return position;
    }

    public DatabaseElementAdapter(Context context,
				  DatabaseElement element,
				  JInfoVector elements,
				  boolean showDistance) {
	this.context = context;
	this.drawableCache = new Hashtable();
	this.elements = elements;
	//Distance is always shown, whatever the caller passes
	this.showDistance = true;
    }

    /**
     * Inserts at index 0 of the shared vector, so every existing element moves down one position.
     */
    public final void prependElement(DatabaseElement element) {
	this.elements.add(0, element);
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
	View rowView = convertView;
	DetailsFragment.DatabaseHolder holder = null;
	
	if (rowView == null) {
	    LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    
	    rowView = inflater.inflate(R.layout.generic_row, parent, false);
	    
	    holder = new DetailsFragment.DatabaseHolder();
	    holder.name = (TextView)rowView.findViewById(R.id.generic_row_name);
	    holder.icon = (ImageView)rowView.findViewById(R.id.generic_row_icon);
	    holder.description = (TextView)rowView.findViewById(R.id.generic_row_description);
	} else
	    holder = (DetailsFragment.DatabaseHolder)rowView.getTag();
	
	if (this.elements != null) {
	    DatabaseElement element = this.elements.get(position);
	    holder.name.setText(element.getName());

	    // Distance strings carry a km suffix that is stripped before parsing: 12.5km becomes 12.5,
	    // which UnitFormatUtil then formats. A string that is still not a number after stripping
	    // makes parseDouble throw.
	    if(this.showDistance && 
	       !TextUtils.isEmpty(element.getDistance())){
		holder.description.setText(UnitFormatUtil.formatDistance(this.context, 
									Double.parseDouble(element.getDistance().
											   replaceAll("km", ""))));
		holder.description.setVisibility(View.VISIBLE);
	    }else{
		// Clearing the text and hiding the view with GONE keeps a recycled row from showing an
		// earlier distance.
		holder.description.setText("");
		holder.description.setVisibility(View.GONE);
	    }
	    
	    Drawable drawable = null;
	    if (!this.drawableCache.containsKey(position)) {
		drawable = ImageUtil.drawableFromEntity(element.getImage(), ImageUtil.bgraFormat);
		// A failed decode is not cached, so that position is decoded again on its next bind.
		if (drawable != null)
		    this.drawableCache.put(position, drawable);
	    } else
		drawable = (Drawable)this.drawableCache.get(position);
	    // Setting a null background clears any icon a recycled row may still carry.
	    if (drawable != null)
		holder.icon.setBackgroundDrawable(drawable);
	    else
		holder.icon.setBackgroundDrawable(null);

	    rowView.setTag(holder);
	}
	
	return rowView;
    }

}

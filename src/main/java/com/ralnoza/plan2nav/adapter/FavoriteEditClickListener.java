/*
 * Passes a tap on a favorite row's edit view to the adapter's listener with that row's
 * FavoritePoint. The listener is read at tap time, and nothing happens when it is null.
 */
package com.ralnoza.plan2nav.adapter;

import android.view.View;

import com.ralnoza.plan2nav.model.FavoritePoint;

final class FavoriteEditClickListener
    implements View.OnClickListener {

    private FavoriteListAdapter adapter;
    private FavoritePoint item;

    FavoriteEditClickListener(FavoriteListAdapter favoriteListAdapter,
			      FavoritePoint item) {
	this.adapter = favoriteListAdapter;
	this.item = item;
    }
    
    public final void onClick(View view) {
	if(this.adapter.listener != null)
	    this.adapter.listener.onEditFavorite(this.item);
    }

}

/*
 * Handles a pick in a color list. The clicked position goes to onPinColorChanged, then dialog 9001
 * is removed so that the next showDialog builds it anew.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;
import android.widget.AdapterView;

final class ListItemClickListener implements AdapterView.OnItemClickListener
{
    private BaseActivity activity;

    ListItemClickListener( BaseActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick( AdapterView parent, View view, int position, long id )
    {
        activity.onPinColorChanged( position );
        activity.removeDialog( 9001 );
    }
}

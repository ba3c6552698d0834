/*
 * OK handler for the track-stopped dialog; the click does nothing beyond the dialog's own
 * dismissal.
 */
package com.ralnoza.plan2nav.util;

import android.content.DialogInterface;

final class TrackStoppedOkListener
    implements DialogInterface.OnClickListener 
{
    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
    	
    }
}

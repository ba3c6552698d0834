/*
 * OK handler for the GPS-disabled dialog; it adds nothing to the dialog's own dismissal.
 */
package com.ralnoza.plan2nav.util;

import android.content.DialogInterface;

final class GpsDisabledOkListener
    implements DialogInterface.OnClickListener 
{
    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {}
}

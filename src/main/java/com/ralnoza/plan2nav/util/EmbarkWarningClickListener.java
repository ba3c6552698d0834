/*
 * OK-button handler used by the Embark warning dialog. When its do-not-show-again box is ticked at
 * click time, it clears a show-warning preference through SharedPrefsHelper; an unticked box
 * changes nothing.
 */
package com.ralnoza.plan2nav.util;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckBox;

final class EmbarkWarningClickListener
    implements DialogInterface.OnClickListener 
{
    private CheckBox checkBox;
    private Context context;
  
    EmbarkWarningClickListener (CheckBox checkBox, Context context) {
      this.checkBox = checkBox;
      this.context = context;
    }
  
    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
  	  if (checkBox.isChecked()) {
  		  SharedPrefsHelper.setActiveCaptainWarningToShow(context, false);
  	  }
    }
  }

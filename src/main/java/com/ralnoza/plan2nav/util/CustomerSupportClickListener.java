/*
 * OK-button handler for the customer support dialog. If its do-not-show-again box is ticked at
 * click time, it stores that the dialog should stay hidden; an unticked box changes nothing.
 */
package com.ralnoza.plan2nav.util;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckBox;

final class CustomerSupportClickListener
    implements DialogInterface.OnClickListener 
{
    private CheckBox checkBox;
    private Context context;
  
    CustomerSupportClickListener (CheckBox checkBox, Context context) {
      this.checkBox = checkBox;
      this.context = context;
    }
  
    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
  	  if (checkBox.isChecked()) {
  		  SharedPrefsHelper.setCustomDialogToShow(context, false);
  	  }
    }
}

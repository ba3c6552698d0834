/*
 * Click handler that hides the activity's selector, whichever view was tapped.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;

final class MenuButtonClickListener implements View.OnClickListener {

  private MainActivity activity;

  MenuButtonClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    this.activity.hideSelector();
  }

}

/*
 * Updates the menu's left and right scroll indicators from the pointer index. At or below 0 only
 * the right indicator shows. At or past content width minus display width only the left shows, and
 * in between both show.
 */
package com.ralnoza.plan2nav.activity;

import android.view.Display;
import android.view.View;

import com.ralnoza.plan2nav.map.listener.PointerIndexListener;

final class ScrollArrowListener implements PointerIndexListener {

  private MainActivity activity;

  ScrollArrowListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onPointerIndex(int index) {
    Display display = this.activity.getWindowManager().getDefaultDisplay();
    int width = display.getWidth();
    if (index <= 0) {
      this.activity.menuLeftIndicator.setVisibility(View.GONE);
      this.activity.menuRightIndicator.setVisibility(View.VISIBLE);
    } else if (index >= this.activity.menuScroll.getChildAt(0).getWidth() - width) {
      this.activity.menuLeftIndicator.setVisibility(View.VISIBLE);
      this.activity.menuRightIndicator.setVisibility(View.GONE);
    } else {
      this.activity.menuLeftIndicator.setVisibility(View.VISIBLE);
      this.activity.menuRightIndicator.setVisibility(View.VISIBLE);
    }
  }

}

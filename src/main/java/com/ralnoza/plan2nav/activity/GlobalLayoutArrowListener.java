/*
 * After a layout pass, shows the right scroll indicator only when the menu content is wider than
 * the display, then unregisters itself so the check runs once.
 */
package com.ralnoza.plan2nav.activity;

import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

final class GlobalLayoutArrowListener implements ViewTreeObserver.OnGlobalLayoutListener {

  private MainActivity activity;

  GlobalLayoutArrowListener(MainActivity argActivity) {
    activity = argActivity;
  }

  @Override
  public final void onGlobalLayout() {
    Display display = this.activity.getWindowManager().getDefaultDisplay();
    @SuppressWarnings("deprecation")
    int width = display.getWidth();
    @SuppressWarnings("deprecation")
    int actionBarWidth = display.getWidth();
    // Compares the display width with the scroll view's first child. For example, a 1080 display
    // with 1400 of content shows the arrow, while 900 of content hides it.
    if (actionBarWidth >= this.activity.menuScroll.getChildAt(0).getWidth()) {
      this.activity.menuRightIndicator.setVisibility(View.GONE);
    } else {
      this.activity.menuRightIndicator.setVisibility(View.VISIBLE);
    }
    this.activity.menuScroll.getViewTreeObserver().removeGlobalOnLayoutListener(this);
  }

}

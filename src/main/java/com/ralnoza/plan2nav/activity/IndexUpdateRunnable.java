/*
 * Opens the charts view at the stored index minus one; for example, 3 goes to 2.
 */
package com.ralnoza.plan2nav.activity;

final class IndexUpdateRunnable implements Runnable {

  private MainActivity activity = null;
  private int          index;

  IndexUpdateRunnable(MainActivity acitivty, int i) {
    this.activity = acitivty;
    this.index = i;
  }

  @Override
  public final void run() {
    MainActivity.goToYourCharts(this.activity, this.index - 1);
  }
}

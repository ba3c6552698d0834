/*
 * Posted to the main looper by ContentManagerListener so the main controller refreshes the
 * cartography on the UI thread.
 */
package com.ralnoza.plan2nav.activity;

final class CartographyRefreshRunnable implements Runnable {

  private ContentManagerListener listener;

  CartographyRefreshRunnable(ContentManagerListener listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    this.listener.activity.mainController.refreshCartography();
  }
}

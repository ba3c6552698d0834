package com.ralnoza.plan2nav.activity;

import android.app.Activity;

/**
 * Runs on the main thread once a favorite has been deleted and updates the UI state.
 */
final class FavoriteDeletedRunnable implements Runnable {

  private FavoriteDeleteTask deleteTask;

  FavoriteDeletedRunnable(FavoriteDeleteTask deleteTask) {
    this.deleteTask = deleteTask;
  }

  @Override
  public final void run() {
    // Standalone host: the activity finishes with RESULT_OK and no data. Inside MainActivity the
    // navigator pops back instead.
    if (this.deleteTask.listener.helper == null) {
      this.deleteTask.listener.activity.setResult(Activity.RESULT_OK);
      this.deleteTask.listener.activity.finish();
    } else {
      this.deleteTask.listener.helper.goBackToPrevFragment(this.deleteTask.listener.activity,
          null);
    }
  }

}

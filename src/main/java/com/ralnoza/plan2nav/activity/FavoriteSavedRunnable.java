/*
 * Main-thread follow-up to FavoriteSaveTask. With a navigator it shows the saved favorite's info
 * and a saved toast, closing the toolbar only for a new entry. Without a navigator it returns the
 * favorite as RESULT_OK and finishes.
 */
package com.ralnoza.plan2nav.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ralnoza.plan2nav.R;

final class FavoriteSavedRunnable implements Runnable {

  private FavoriteSaveTask saver;
  private boolean          saved;

  FavoriteSavedRunnable(FavoriteSaveTask saver, boolean isNewEntry) {
    this.saver = saver;
    // saved holds the task's isNewEntry, which is true only when a new favorite was added.
    this.saved = isNewEntry;
  }

  @Override
  public final void run() {

    if (this.saver.listener.helper != null) {

      // A navigator requires a MainActivity host, because the activity is cast without a check.
      MainActivity main = (MainActivity) this.saver.listener.activity;
      main.showMapObjectInfo(this.saver.favorite, false);
      if (saved) {
        this.saver.listener.helper.closeToolbar(this.saver.listener.activity);
        Toast
            .makeText(this.saver.listener.activity, R.string.favorite_saved,
                Toast.LENGTH_SHORT)
            .show();
      } else {
        Toast
            .makeText(this.saver.listener.activity, R.string.favorite_saved,
                Toast.LENGTH_SHORT)
            .show();
      }
    } else {

      Intent reply = new Intent();
      reply.putExtra("com.ralnoza.plan2nav.EXTRA_FAVORITE", this.saver.favorite);
      this.saver.listener.activity.setResult(Activity.RESULT_OK, reply);
      this.saver.listener.activity.finish();
    }
  }
}

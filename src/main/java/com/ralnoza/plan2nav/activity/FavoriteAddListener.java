/*
 * Handles favorite editor callbacks for two kinds of host. With a SearchGotoNavigator the work
 * stays inside MainActivity; without one, results go back by intent and the activity finishes.
 * Each save or delete runs on its own new thread through FavoriteSaveTask or FavoriteDeleteTask.
 * Those tasks post their follow-up to a Handler on the activity's main looper. The activity and
 * helper fields are package-visible because those tasks and their runnables read them.
 */
package com.ralnoza.plan2nav.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;

import com.analytics.agent.AnalyticsAgent;
import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.fragment.FavoriteAddFragment;
import com.ralnoza.plan2nav.model.FavoritePoint;
import com.ralnoza.plan2nav.model.IndexedPosition;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;
import com.ralnoza.swig.positionandrangecontroller.PositionAndRangeControllerInterface;

final class FavoriteAddListener implements FavoriteAddFragment.FavoriteAddListener {

  final FragmentActivity   activity;
  final SearchGotoNavigator helper;

  FavoriteAddListener(FragmentActivity act, SearchGotoNavigator helper) {
    activity = act;
    this.helper = helper;
  }

  @Override
  public final void onSaveFavorite(FavoritePoint favorite) {

    // The Handler is bound to the main looper, so the follow-up posted by the worker thread
    // updates the UI on the main thread.
    Handler h = new Handler(activity.getMainLooper());
    Thread delThread = new Thread(new FavoriteSaveTask(this, favorite, h));
    delThread.start();
  }

  @Override
  public final void onDeleteFavorite(FavoritePoint favorite) {

    Handler h = new Handler(activity.getMainLooper());
    Thread delThread = new Thread(new FavoriteDeleteTask(this, favorite, h));
    delThread.start();
  }

  @Override
  public final void onConfirmDelete(long id, String message) {

    Bundle args = new Bundle();
    args.putLong("com.ralnoza.plan2nav.EXTRA_DIALOG_ACTION_ID", id);
    args.putString("com.ralnoza.plan2nav.EXTRA_DIALOG_MESSAGE", message);
    activity.showDialog(9002, args);
  }

  @Override
  public final void onPickFavoritePin() {
    activity.showDialog(9001);
  }

  @Override
  public final void onShowFavorite(FavoritePoint favorite) {

    PositionAndRangeControllerInterface mapCtl =
        ((Plan2NavApplication) activity.getApplication()).getPositionAndRangeController();
    mapCtl.setPosition(favorite.getLatitude(), favorite.getLongitude());
    mapCtl.setRange(mapCtl.getRange());
    // Without a navigator, the favorite goes back with result code 1 rather than RESULT_OK. With a
    // navigator, only the map moves.
    if (this.helper == null) {
      Intent reply = new Intent();
      reply.putExtra("com.ralnoza.plan2nav.EXTRA_FAVORITE", favorite);
      activity.setResult(1, reply);
      activity.finish();
    }
  }

  @Override
  public final void onNavigateToFavorite(FavoritePoint favorite) {
    AnalyticsAgent.logEvent("NAVIGATION_FAVORITE");
    // The navigation target takes only the coordinates and the name from the favorite.
    IndexedPosition targetPos = new IndexedPosition(favorite.getLatitude(), favorite.getLongitude(),
        1);
    targetPos.setName(favorite.getName());
    if (this.helper != null) {
      // A non-null helper requires a MainActivity host, because the activity is cast here without
      // a check.
      MainActivity main = (MainActivity) this.activity;
      main.navigationOverlayLayout.setClickable(false);
      main.navigateTo(targetPos);
    } else {
      Intent reply = new Intent();
      reply.putExtra("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_POINT", targetPos);
      this.activity.setResult(Activity.RESULT_OK, reply);
      this.activity.finish();
    }
  }

}

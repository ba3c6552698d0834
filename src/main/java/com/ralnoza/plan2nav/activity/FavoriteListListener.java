/*
 * Handles favorite list taps for two kinds of host. Without a SearchGotoNavigator it works through
 * activity results; with one it opens the editor in place, or shows the info panel when the host
 * is MainActivity. Showing a favorite always recentres the map on it first.
 */
package com.ralnoza.plan2nav.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.fragment.FavoriteListFragment;
import com.ralnoza.plan2nav.model.FavoritePoint;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;
import com.ralnoza.swig.positionandrangecontroller.PositionAndRangeControllerInterface;

final class FavoriteListListener implements FavoriteListFragment.FavoriteListListener {

  private FragmentActivity   activity = null;
  private SearchGotoNavigator helper;

  FavoriteListListener(FragmentActivity act, SearchGotoNavigator helper) {
    activity = act;
    this.helper = helper;
  }

  @Override
  public final void onEditFavorite(FavoritePoint favorite) {
    Bundle fragmentArgs = new Bundle();
    fragmentArgs.putSerializable("com.ralnoza.plan2nav.EXTRA_FAVORITE", favorite);
    // Without a navigator, the editor starts as FavoriteAddActivity with request code 2, and this
    // activity's result is preset to RESULT_OK. With a navigator, the same bundle opens in place
    // with codes 2 and 14.
    if (this.helper == null) {
      Intent intent = new Intent(this.activity, FavoriteAddActivity.class);
      intent.putExtras(fragmentArgs);
      this.activity.startActivityForResult(intent, 2);
      this.activity.setResult(Activity.RESULT_OK);
    } else {
      this.helper.openWithExtras(this.activity, 2, 14,
          fragmentArgs);
    }
  }

  @Override
  public final void onShowFavorite(FavoritePoint favorite) {
    PositionAndRangeControllerInterface mapCtl =
        ((Plan2NavApplication) activity.getApplication()).getPositionAndRangeController();
    mapCtl.setPosition(favorite.getLatitude(), favorite.getLongitude());
    mapCtl.setRange(mapCtl.getRange());
    // Result code 1 matches the show path in FavoriteAddListener. A navigator with a host other
    // than MainActivity only moves the map.
    if (this.helper == null) {
      Intent reply = new Intent();
      reply.putExtra("com.ralnoza.plan2nav.EXTRA_FAVORITE", favorite);
      this.activity.setResult(1, reply);
      this.activity.finish();
    } else if (this.activity instanceof MainActivity) {
      MainActivity main = (MainActivity) this.activity;
      main.showMapObjectInfo(favorite, false);
    }
  }

}

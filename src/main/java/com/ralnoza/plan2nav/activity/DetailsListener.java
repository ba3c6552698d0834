/*
 * Handles details fragment actions for two kinds of host. With a SearchGotoNavigator and a
 * MainActivity host it acts on the map in place. Otherwise it rewinds the details fragment,
 * returns the point in a RESULT_OK intent and finishes the activity. Locate always recentres the
 * map on the point before either branch runs.
 */
package com.ralnoza.plan2nav.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.analytics.agent.AnalyticsAgent;
import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.fragment.DetailsFragment.DetailsFragmentListener;
import com.ralnoza.plan2nav.model.IndexedPosition;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;
import com.ralnoza.swig.positionandrangecontroller.PositionAndRangeControllerInterface;

final class DetailsListener implements DetailsFragmentListener {

  private SearchGotoNavigator helper;
  private FragmentActivity   activity;

  DetailsListener(FragmentActivity activity, SearchGotoNavigator helper) {
    this.activity = activity;
    this.helper = helper;
  }

  @Override
  public final void onDetailsLocate(IndexedPosition point) {
    PositionAndRangeControllerInterface mapCtl =
        ((Plan2NavApplication) activity.getApplication()).getPositionAndRangeController();
    mapCtl.setPosition(point.getLatitude(), point.getLongitude());
    // Re-applies the current range after the position change, leaving the range value unchanged.
    mapCtl.setRange(mapCtl.getRange());

    // Both a non-null helper and a MainActivity host are required. A helper with any other host
    // falls through to the result intent branch.
    if (this.helper != null && this.activity instanceof MainActivity) {

      MainActivity main = (MainActivity) this.activity;
      main.showMapObjectInfo(point, false);
    } else {
      DetailsActivity.rewindDetailsFragment(this.activity);
      Intent reply = new Intent();
      reply.putExtra("com.ralnoza.plan2nav.EXTRA_MAPINFO", point);
      this.activity.setResult(Activity.RESULT_OK, reply);
      this.activity.finish();
    }
  }

  @Override
  public final void onDetailsNavigate(IndexedPosition point) {
    if (this.helper != null && this.activity instanceof MainActivity) {
      MainActivity main = (MainActivity) this.activity;
      main.navigationOverlayLayout.setClickable(false);
      main.navigateTo(point);
    } else {
      // The nearby navigation event is logged only on this result branch; the in-place branch
      // navigates without logging it.
      AnalyticsAgent.logEvent("NAVIGATION_NEARBY_OBJECT");

      DetailsActivity.rewindDetailsFragment(this.activity);
      Intent reply = new Intent();
      reply.putExtra("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_POINT", point);
      this.activity.setResult(Activity.RESULT_OK, reply);
      this.activity.finish();
    }
  }

  @Override
  public final void onNearbySearchDone() {
    if (helper != null) {
      // With a navigator, the nearby list opens in place with codes 5 and 12. Without one,
      // NearbyActivity starts for a result with request code 5.
      this.helper.open(activity, 5, 12);
    } else {
      Intent intent = new Intent(this.activity, NearbyActivity.class);
      this.activity.startActivityForResult(intent, 5);
    }
  }
}

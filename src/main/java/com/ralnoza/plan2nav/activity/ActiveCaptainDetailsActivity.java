/*
 * Shows the details of one marker by hosting a single details fragment built from the marker in
 * the launching intent, with a listener from createListener. The fragment is added only on a fresh
 * start; on recreation the fragment manager brings back the existing one and onCreate returns
 * before any lookup. When the activity started with request code 1 comes back with RESULT_OK, this
 * screen closes as well.
 */
package com.ralnoza.plan2nav.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.ActiveCaptainDetailsFragment;
import com.ralnoza.plan2nav.fragment.ActiveCaptainDetailsFragment.ActiveCaptainDetailsFragmentListener;
import com.ralnoza.plan2nav.model.ActiveCaptainDetails;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;

public class ActiveCaptainDetailsActivity extends BaseActivity {
  public static String                                              EXTRA_MARKER = "com.ralnoza.plan2nav.activity.ActiveCaptainDetailsActivity.EXTRA_MARKER";

  /**
   * Static and typed on FragmentActivity, so any host activity can build the same listener;
   * onCreate here passes a null navigator.
   */
  public static ActiveCaptainDetailsFragmentListener createListener(FragmentActivity activity,
      SearchGotoNavigator navigator) {
    return new ActiveCaptainListener(activity, navigator);
  }

  @Override
  protected void onActivityResult (int requestCode, int resultCode, Intent data) {
    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      this.finish();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activecaptain_details_activity);

    // After recreation the fragment manager has already restored the tagged fragment, so adding
    // again here would put a second copy in the container.
    if (savedInstanceState != null) return;

    FragmentManager fm = getSupportFragmentManager();

    Intent intent = getIntent();
    // The cast is checked only at run time: an extra of another Serializable type throws
    // ClassCastException here.
    ActiveCaptainDetails marker = (ActiveCaptainDetails)intent.getSerializableExtra(EXTRA_MARKER);

    ActiveCaptainDetailsFragment fragment = ActiveCaptainDetailsFragment.newFragment(marker);
    fragment.setListener(createListener(this, null));

    FragmentTransaction t = fm.beginTransaction();
    t.add(R.id.layout_activecaptain_details_container, fragment, "com.ralnoza.plan2nav.TAG_DETAILS_FRAGMENT");
    t.commit();
  }

  @Override
  public void onStart() {
    super.onStart();
  }
}

package com.ralnoza.plan2nav.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.engine.Engine;

@RunWith(RobolectricTestRunner.class)
public class SearchGotoTest {

  @Before
  public void reset() {
    Engine.reset();
  }

  @Test
  public void nameSearchListsMatchingObjectsNearestFirst() {
    OPSearchActivity search = Robolectric.buildActivity(OPSearchActivity.class).setup().get();
    search.findViewById(R.id.text_opsearch_pick).performClick();
    assertTrue(ShadowToast.showedToast(search.getString(R.string.please_insert_some_text_to_search_for)));

    ((EditText) search.findViewById(R.id.text_opsearch_keyword)).setText("harbour");
    search.findViewById(R.id.text_opsearch_pick).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent next = shadowOf(search).getNextStartedActivity();
    assertEquals(NearbyActivity.class.getName(), next.getComponent().getClassName());

    NearbyActivity nearby = Robolectric.buildActivity(NearbyActivity.class, next).setup().get();
    ListView list = nearby.findViewById(R.id.list_details_primary_content);
    assertEquals(6, list.getAdapter().getCount());
    TextView first = list.getAdapter().getView(0, null, list).findViewById(R.id.generic_row_name);
    assertEquals("Harbour Slipway", first.getText().toString());
  }
}

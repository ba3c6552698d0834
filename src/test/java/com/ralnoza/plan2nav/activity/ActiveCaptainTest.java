package com.ralnoza.plan2nav.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.model.CaptainMarker;
import com.ralnoza.plan2nav.model.CaptainReview;
import com.ralnoza.plan2nav.model.KeyValueItem;
import com.ralnoza.plan2nav.util.ActiveCaptainHelper;
import com.ralnoza.plan2nav.util.JsonObjectStore;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;
import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainControllerInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import stubs.Phone;
import stubs.engine.Engine;
import stubs.engine.ShadowActiveCaptainController;
import stubs.engine.ShadowMainController;
import stubs.engine.ShadowPositionAndRange;
import stubs.server.StandInServer;

/** ActiveCaptain: log in, offline database sync, details and reviews, writing a review, search. */
@RunWith(RobolectricTestRunner.class)
public class ActiveCaptainTest {

  @Before
  public void setUp() {
    // The engine stub is reset before the server starts, so stub state left by earlier tests is
    // gone first.
    Engine.reset();
    StandInServer.start();
  }

  /** Runs the main looper until the condition holds (requests answer on other threads). */
  private static void waitFor(Callable<Boolean> condition) throws Exception {
    // Allows at most 200 rounds with a 25 ms sleep each, so the wait gives up after about 5
    // seconds plus idling time. Each round idles the main looper so that callbacks posted from
    // worker threads get to run.
    for (int i = 0; i < 200 && !condition.call(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(25);
    }
    // The condition is checked once more after the loop, so a timeout fails with "timed out"
    // instead of returning quietly.
    assertTrue("timed out", condition.call());
  }

  private static ActiveCaptainControllerInterface controller() {
    return ((Plan2NavApplication) RuntimeEnvironment.getApplication()).getActiveCaptainController();
  }

  private static ActiveCaptainSearchActivity signedInAndSynced() throws Exception {
    // the update needs 50 MB free on the external storage
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    // Registers 100000 blocks for the external storage directory, 50000 of them free and
    // available.
    ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
    ActiveCaptainSearchActivity host = Robolectric.buildActivity(ActiveCaptainSearchActivity.class).setup().get();
    // Token, id and mode 2 are what a successful login leaves, as the first test checks, so the
    // app treats the user as logged in.
    SharedPrefsHelper.setActiveCaptainToken(host, "tok-ann-1001");
    SharedPrefsHelper.setActiveCaptainId(host, "1001");
    SharedPrefsHelper.setActiveCaptainMode(host, 2);
    // Starts the sync in mode 2; a reviews timestamp above 0 is taken as the sign that it has
    // finished.
    ActiveCaptainHelper.checkAndUpdate(host, controller(), 2);
    waitFor(() -> controller().getReviewsUpdateTimeStamp() > 0);
    return host;
  }

  /** The chart screen as the app starts it (never destroyed: its onDestroy ends the process). */
  private static MainActivity chart() {
    Phone.prepare(RuntimeEnvironment.getApplication());
    MainActivity chart = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Runs the work the activity posted during setup before the test touches it.
    ShadowLooper.idleMainLooper();
    return chart;
  }

  private static void logIn(View dialog, String email, String password) throws Exception {
    ((EditText) dialog.findViewById(R.id.activecaptain_signin_username)).setText(email);
    ((EditText) dialog.findViewById(R.id.activecaptain_signin_password)).setText(password);
    dialog.findViewById(R.id.activecaptain_login_button).performClick();
    // Each login attempt is waited on until the dialog's main layout is visible again, before
    // toasts and preferences are read.
    waitFor(() -> dialog.findViewById(R.id.ll_activecaptain_login_main).getVisibility() == View.VISIBLE);
  }

  @Test
  public void theChartsButtonLogsInAndTurnsTheDatabaseMarkersOnAndOff() throws Exception {
    MainActivity chart = chart();
    // With mode 0 this menu button opens the login dialog, which is then found by its fragment
    // tag.
    chart.findViewById(R.id.relative_menu_12).performClick();
    ShadowLooper.idleMainLooper();
    View dialog = ((android.support.v4.app.DialogFragment) chart.getSupportFragmentManager()
        .findFragmentByTag("com.ralnoza.plan2nav.TAG_ACTIVECAPTAIN_LOGIN_DIALOG")).getView();

    logIn(dialog, "ann@example.com", "landlubber");
    // A wrong password shows a toast and a field error, and stores neither a token nor a non-zero
    // mode.
    assertEquals(chart.getString(R.string.sorry_login_bad_password), ShadowToast.getTextOfLatestToast());
    assertEquals(chart.getString(R.string.invalid_password),
        ((EditText) dialog.findViewById(R.id.activecaptain_signin_password)).getError().toString());
    assertNull(SharedPrefsHelper.getActiveCaptainToken(chart));
    assertEquals(0, SharedPrefsHelper.getActiveCaptainMode(chart));

    logIn(dialog, "nobody@example.com", "seabreeze");
    // An unknown account gets the bad-username toast instead.
    assertEquals(chart.getString(R.string.sorry_login_failed_bad_username), ShadowToast.getTextOfLatestToast());

    logIn(dialog, "ann@example.com", "SeaBreeze");
    assertEquals(chart.getString(R.string.login_successful), ShadowToast.getTextOfLatestToast());
    assertEquals("tok-ann-1001", SharedPrefsHelper.getActiveCaptainToken(chart));
    assertEquals("1001", SharedPrefsHelper.getActiveCaptainId(chart));
    assertEquals(2, SharedPrefsHelper.getActiveCaptainMode(chart));
    // A successful login stores the server's token and id, sets mode 2 and turns the database
    // markers on.
    assertTrue(controller().isShowDbMarkers());

    // Clicking the same button while logged in sets the mode back to 0 and hides the markers.
    chart.findViewById(R.id.relative_menu_12).performClick();
    assertEquals(0, SharedPrefsHelper.getActiveCaptainMode(chart));
    assertFalse(controller().isShowDbMarkers());
  }

  @Test
  public void theChartSyncsTheDatabaseAfterItAppearsAndATapOnAShownMarkerOpensIt() throws Exception {
    ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
    // The logged-in state is stored before the chart starts, so it starts with the database
    // markers already shown.
    SharedPrefsHelper.setActiveCaptainToken(RuntimeEnvironment.getApplication(), "tok-ann-1001");
    SharedPrefsHelper.setActiveCaptainId(RuntimeEnvironment.getApplication(), "1001");
    SharedPrefsHelper.setActiveCaptainMode(RuntimeEnvironment.getApplication(), 2);
    MainActivity chart = chart();
    assertTrue(controller().isShowDbMarkers());
    // After 29 seconds of looper time no details have been fetched and the timestamp is still 0.
    // The next second crosses 30 seconds, and the sync runs.
    ShadowLooper.idleMainLooper(29, java.util.concurrent.TimeUnit.SECONDS);
    assertEquals(0, controller().getDetailsUpdateTimeStamp());
    ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    waitFor(() -> controller().getReviewsUpdateTimeStamp() > 0);

    CaptainMarker marina = ActiveCaptainHelper.createDetailsFromMarker(controller().getMarker(5001));
    assertEquals("North Harbour Marina", marina.getName());
    assertEquals(59.46, marina.getLatitude(), 1e-4);
    assertEquals(24.72, marina.getLongitude(), 1e-4);
    // Two ratings summing to 6 match the two reviews of this marker, which the details test shows
    // as 4 and 2 stars.
    assertEquals(2, marina.getRatingCount());
    assertEquals(6, marina.getRatingSum());
    assertEquals(2, ShadowActiveCaptainController.reviewsOf(5001).size());
    assertTrue(controller().getDetailsUpdateTimeStamp() > 0);
    waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("ActiveCaptain updated"));

    // within a week nothing is fetched again
    long synced = controller().getDetailsUpdateTimeStamp();
    // Moving the timestamp back 1 ms keeps it inside the week, so checkAndUpdate fetches nothing
    // and the value stays at synced - 1. A fetch would have overwritten it.
    controller().setDetailsUpdateTimeStamp(synced - 1);
    ActiveCaptainHelper.checkAndUpdate(chart, controller(), 2);
    // Gives a background fetch, if one were started, time to land before the timestamp is checked.
    Thread.sleep(300);
    ShadowLooper.idleMainLooper();
    assertEquals(synced - 1, controller().getDetailsUpdateTimeStamp());

    // a tap on a database marker shows it in the info overlay, whose Details button opens its details
    ShadowPositionAndRange.view().latitude = 59.465;
    ShadowPositionAndRange.view().longitude = 24.75;
    float x = ShadowMainController.chart().width / 2f;
    float y = ShadowMainController.chart().height / 2f;
    long now = SystemClock.uptimeMillis();
    chart.mapSurface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    // The up event follows the down 80 ms later at the same point, making a plain tap.
    chart.mapSurface.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
    ShadowLooper.idleMainLooper();
    assertEquals(chart.getString(R.string.overlay_info_name, "Quiet Cove Anchorage"),
        ((TextView) chart.findViewById(R.id.text_info_overlay_name)).getText().toString());
    // In the info overlay, the view with this id is the Details button that opens the marker's
    // details.
    chart.findViewById(R.id.text_info_overlay_favorites).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("Quiet Cove Anchorage", ((TextView) chart.findViewById(R.id.text_activecaptain_details_title)).getText().toString());
  }

  @Test
  public void detailsShowTheirTabsAndTheReviewsBestFirst() throws Exception {
    signedInAndSynced();
    CaptainMarker marina = ActiveCaptainHelper.createDetailsFromMarker(controller().getMarker(5001));
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveCaptainDetailsActivity.class)
        .putExtra(ActiveCaptainDetailsActivity.EXTRA_MARKER, marina);
    ActiveCaptainDetailsActivity details = Robolectric.buildActivity(ActiveCaptainDetailsActivity.class, intent).setup().get();
    ShadowLooper.idleMainLooper();

    assertEquals("North Harbour Marina", ((TextView) details.findViewById(R.id.text_activecaptain_details_title)).getText().toString());
    ViewPager pager = details.findViewById(R.id.activecaptain_details_pager);
    // The tab count is read rather than fixed; only the first tab (General) and the last (Reviews)
    // are checked.
    int tabs = pager.getAdapter().getCount();
    assertEquals(details.getString(R.string.general), pager.getAdapter().getPageTitle(0).toString());
    assertEquals(details.getString(R.string.reviews), pager.getAdapter().getPageTitle(tabs - 1).toString());
    pager.setCurrentItem(tabs - 1);
    ShadowLooper.idleMainLooper();
    ListView reviews = ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(tabs - 1)
        .getView().findViewById(R.id.list_activecaptain_details_fragment);
    // Reviews are listed by stars, highest first: 4 then 2.
    assertEquals(4, ((CaptainReview) reviews.getAdapter().getItem(0)).getStars());
    assertEquals(2, ((CaptainReview) reviews.getAdapter().getItem(1)).getStars());
  }

  /** Details and reviews are kept in the object store: a fresh one still has its first load queued. */
  @Test
  public void storedDetailsReadBackAtOnceAndOutliveTheStoresRelease() throws Exception {
    // Releasing first makes getInstance return a fresh store for this test.
    JsonObjectStore.release();
    JsonObjectStore store = JsonObjectStore.getInstance(RuntimeEnvironment.getApplication());
    store.storeObject(1, "5001", new KeyValueItem("name", "North Harbour Marina", 0));
    // Reads back from the same instance right after storing, before any release.
    KeyValueItem read = (KeyValueItem) store.getStoredObject(1, "5001", new KeyValueItem("", "", 0));
    assertEquals("North Harbour Marina", read.getValueData());

    JsonObjectStore.release();
    // Stores through one instance and reads through another after a release, so the value must
    // outlive the release.
    JsonObjectStore.getInstance(RuntimeEnvironment.getApplication())
        .storeObject(1, "5002", new KeyValueItem("name", "Quiet Cove Anchorage", 0));
    JsonObjectStore.release();
    read = (KeyValueItem) JsonObjectStore.getInstance(RuntimeEnvironment.getApplication())
        .getStoredObject(1, "5002", new KeyValueItem("", "", 0));
    assertEquals("Quiet Cove Anchorage", read.getValueData());
  }

  @Test
  public void aWrittenReviewReachesTheServerAndTheLocalDatabase() throws Exception {
    signedInAndSynced();
    CaptainMarker cove = ActiveCaptainHelper.createDetailsFromMarker(controller().getMarker(5002));
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveCaptainEditReviewActivity.class)
        .putExtra("com.ralnoza.plan2nav.EXTRA_MARKER_DETAILS", cove);
    ActiveCaptainEditReviewActivity edit = Robolectric.buildActivity(ActiveCaptainEditReviewActivity.class, intent).setup().get();
    ShadowLooper.idleMainLooper();
    // The edit form holds 9 fragments, some of which are rating fragments.
    assertEquals(9, edit.review.baseReviewFragments.size());

    edit.review.titleReviewFragment.getView().<EditText>findViewById(R.id.edittext_review).setText("Calm night");
    edit.review.reviewTextFragment.getView().<EditText>findViewById(R.id.edittext_review).setText("Too short");
    // Every rating fragment gets 4 stars first. The two clicks after the loop then set 5 and 1,
    // which the stored review shows as Scenery "5" and Shopping "1".
    for (Object f : edit.review.baseReviewFragments) {
      if (f instanceof com.ralnoza.plan2nav.fragment.ActiveCaptainEditRatingFragment) {
        ((com.ralnoza.plan2nav.fragment.ActiveCaptainEditRatingFragment) f).getView().findViewById(R.id.rating_star4).performClick();
      }
    }
    edit.review.friendlinessRatingFragment.getView().findViewById(R.id.rating_star5).performClick();
    edit.review.facilitiesRatingFragment.getView().findViewById(R.id.rating_star1).performClick();
    // With the short body "Too short", the submit button stays disabled and the text error is
    // shown; the longer body below enables it.
    assertFalse(edit.bSubmit.isEnabled());
    assertEquals(edit.getString(R.string.activecaptain_review_text_error), edit.tvError.getText().toString());

    edit.review.reviewTextFragment.getView().<EditText>findViewById(R.id.edittext_review).setText("Good holding in sand, quiet all night.");
    assertTrue(edit.bSubmit.isEnabled());
    // Clears the toast left by the earlier sync, so waitFor sees the one from this submit.
    ShadowToast.reset();
    edit.bSubmit.performClick();
    // the submit stores a local copy, then the sync brings the server's copy over it
    waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("ActiveCaptain updated"));
    assertEquals(2, ShadowActiveCaptainController.reviewsOf(5002).size());

    String stored = ShadowActiveCaptainController.reviewsOf(5002).toString();
    // Text arrives form-URL-encoded: spaces become "+" and the comma becomes "%2C".
    assertTrue(stored, stored.contains("\"Title\":\"Calm+night\""));
    assertTrue(stored, stored.contains("\"Review\":\"Good+holding+in+sand%2C+quiet+all+night.\""));
    // Ratings are stored as quoted strings.
    assertTrue(stored, stored.contains("\"Scenery\":\"5\"") && stored.contains("\"Shopping\":\"1\""));
  }

  @Test
  public void searchListsMatchingMarkersAndOpensTheirDetails() throws Exception {
    ActiveCaptainSearchActivity search = signedInAndSynced();
    search.<EditText>findViewById(R.id.text_active_captain_search_keyword).setText("quiet cove");
    search.findViewById(R.id.text_active_captain_search_start).performClick();
    // The results list appears only once the search has answered.
    waitFor(() -> search.findViewById(R.id.list_active_captain_search_results) != null);

    ListView results = search.findViewById(R.id.list_active_captain_search_results);
    // "quiet cove" matches exactly one marker.
    assertEquals(1, results.getAdapter().getCount());
    results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
    // Robolectric records the started intent instead of launching the screen, so its extra can be
    // read directly.
    Intent opened = org.robolectric.Shadows.shadowOf(search).getNextStartedActivity();
    assertEquals(ActiveCaptainDetailsActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals("Quiet Cove Anchorage",
        ((CaptainMarker) opened.getSerializableExtra(ActiveCaptainDetailsActivity.EXTRA_MARKER)).getName());
  }
}

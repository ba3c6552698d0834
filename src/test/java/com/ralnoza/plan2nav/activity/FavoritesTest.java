/*
 * Robolectric tests of favourites: adding, listing, editing and deleting through
 * FavoriteAddActivity and FavoriteListActivity, and adding from the chart's info overlay. The
 * application's favourite controller is the shared store; stored() reads it back after each
 * action. Saving and deleting run on a worker thread that posts back, so the tests poll the main
 * looper with awaitFinish or wait for a toast before reading the store. The extra key passed to
 * the editor decides whether it opens in add or edit mode.
 */
package com.ralnoza.plan2nav.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnoza.plan2nav.AppConstants;
import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.model.FavoritePoint;
import com.ralnoza.plan2nav.model.IndexedPosition;
import com.ralnoza.swig.favoritecontroller.Favorite;
import com.ralnoza.swig.favoritecontroller.FavoriteControllerInterface;
import com.ralnoza.swig.favoritecontroller.JFavoriteVector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.Phone;
import stubs.engine.Engine;
import stubs.engine.ShadowPositionAndRange;

/** Favourites: add, list, edit and delete through the favourite screens and the controller. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

  /**
   * The favourite controller is taken from the application after Phone.prepare, so each test
   * starts from the store set up by the reset.
   */
  private FavoriteControllerInterface favorites;

  @Before
  public void setUp() throws Exception {
    Engine.reset();
    Phone.prepare(RuntimeEnvironment.getApplication());
    favorites = ((Plan2NavApplication) RuntimeEnvironment.getApplication()).getFavoriteController();
  }

  /** Runs the main looper until the activity finishes (its save or delete thread posts back). */
  static void awaitFinish(Activity activity) throws InterruptedException {
    // Up to 250 rounds of a real 20 ms sleep, about five seconds, before the assertion fails with
    // a message.
    for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue("activity did not finish", activity.isFinishing());
  }

  private Favorite stored(int index) {
    // Reads the whole list into a fresh vector on each call; returning null past the end lets
    // assertNull(stored(n)) check how many favourites exist.
    JFavoriteVector list = new JFavoriteVector();
    favorites.getFavoriteList(list);
    return index < list.size() ? list.get(index) : null;
  }

  private FavoriteAddActivity openEditor(String key, java.io.Serializable item) {
    // Given EXTRA_MAPINFO with a position, the screen opens in add mode; given EXTRA_FAVORITE with
    // a stored point, it opens in edit mode.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavoriteAddActivity.class).putExtra(key, item);
    return Robolectric.buildActivity(FavoriteAddActivity.class, intent).setup().get();
  }

  private FavoritePoint existing(String name, double lat, double lon) {
    // Assumes an empty store, so the new favourite is the one at index 0, with a fixed note, a
    // time of 1000 and the first colour.
    favorites.addFavorite(lat, lon, name, "old note", 1000L, AppConstants.colors[0]);
    return new FavoritePoint(stored(0));
  }

  @Test
  public void addStoresTheTappedPositionWithNameDescriptionAndPickedPin() throws Exception {
    FavoriteAddActivity add = openEditor("com.ralnoza.plan2nav.EXTRA_MAPINFO", new IndexedPosition(43.5, 7.25));
    assertEquals(add.getString(R.string.add_favorite),
        ((TextView) add.findViewById(R.id.text_favoriteadd_title)).getText().toString());

    // An empty name is refused with the field's error and nothing is stored.
    add.findViewById(R.id.button_favoriteadd_add).performClick();
    assertNotNull(((EditText) add.findViewById(R.id.text_favoriteadd_name)).getError());
    assertNull(stored(0));

    ((EditText) add.findViewById(R.id.text_favoriteadd_name)).setText("Harbour");
    ((EditText) add.findViewById(R.id.text_favoriteadd_description)).setText("Fuel dock");
    add.findViewById(R.id.layout_favoriteadd_pin).performClick();
    AlertDialog pins = ShadowAlertDialog.getLatestAlertDialog();
    ListView list = (ListView) shadowOf(pins).getView();
    // Choosing row 2 of the pin list sets colour 2, and its label becomes colorNameIds[2].
    list.performItemClick(null, 2, 2);
    assertEquals(add.getString(AppConstants.colorNameIds[2]),
        ((TextView) add.findViewById(R.id.text_favoriteadd_value)).getText().toString());

    add.findViewById(R.id.button_favoriteadd_add).performClick();
    awaitFinish(add);

    Favorite f = stored(0);
    assertEquals("Harbour", f.getName());
    assertEquals("Fuel dock", f.getDesc());
    assertEquals(AppConstants.colors[2], f.getColor());
    assertEquals(43.5, f.getLatitude(), 1e-9);
    assertEquals(7.25, f.getLongitude(), 1e-9);
    FavoritePoint reply = (FavoritePoint) shadowOf(add).getResultIntent()
        .getSerializableExtra("com.ralnoza.plan2nav.EXTRA_FAVORITE");
    // The result intent carries the saved favourite, with the id the controller assigned.
    assertEquals(f.getFavoriteId(), reply.getId());
  }

  @Test
  public void listShowsEveryFavoriteAndChoosingOneReturnsIt() throws Exception {
    favorites.addFavorite(43.5, 7.25, "Harbour", "", 1000L, AppConstants.colors[0]);
    favorites.addFavorite(44.0, 8.0, "Anchorage", "", 2000L, AppConstants.colors[1]);
    FavoriteListActivity list = Robolectric.buildActivity(FavoriteListActivity.class).setup().get();
    ListView rows = list.findViewById(R.id.list_favoritelist);
    // The list's adapter is set only after loading finishes, so the test polls until it exists.
    for (int i = 0; i < 250 && rows.getAdapter() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(2, rows.getAdapter().getCount());
    assertEquals("Anchorage", ((FavoritePoint) rows.getAdapter().getItem(1)).getName());

    rows.performItemClick(null, 1, 1);
    // Choosing a row centres the chart on the favourite and finishes the screen with result code
    // 1.
    assertArrayEquals(new double[] {44.0, 8.0}, ShadowPositionAndRange.centre(), 1e-9);
    assertTrue(list.isFinishing());
    assertEquals(1, shadowOf(list).getResultCode());
    FavoritePoint chosen = (FavoritePoint) shadowOf(list).getResultIntent()
        .getSerializableExtra("com.ralnoza.plan2nav.EXTRA_FAVORITE");
    assertEquals(44.0, chosen.getLatitude(), 1e-9);
  }

  @Test
  public void editChangesNameDescriptionAndPinOfTheSameFavorite() throws Exception {
    FavoritePoint fav = existing("Harbour", 43.5, 7.25);
    FavoriteAddActivity edit = openEditor("com.ralnoza.plan2nav.EXTRA_FAVORITE", fav);
    assertEquals(edit.getString(R.string.edit_favorite),
        ((TextView) edit.findViewById(R.id.text_favoriteadd_title)).getText().toString());
    EditText name = edit.findViewById(R.id.text_favoriteadd_name);
    assertEquals("Harbour", name.getText().toString());

    name.setText("Old harbour");
    ((EditText) edit.findViewById(R.id.text_favoriteadd_description)).setText("Shallow");
    // Sets the pin colour directly through the activity's callback instead of the dialog.
    edit.onPinColorChanged(4);
    edit.findViewById(R.id.button_favoriteadd_add).performClick();
    awaitFinish(edit);

    Favorite f = stored(0);
    // The edit keeps the same id and adds no second entry, so it updates the favourite in place.
    assertEquals(fav.getId(), f.getFavoriteId());
    assertEquals("Old harbour", f.getName());
    assertEquals("Shallow", f.getDesc());
    assertEquals(AppConstants.colors[4], f.getColor());
    assertNull(stored(1));
  }

  @Test
  public void deleteAsksForConfirmationThenRemovesTheFavorite() throws Exception {
    FavoritePoint fav = existing("Harbour", 43.5, 7.25);
    FavoriteAddActivity edit = openEditor("com.ralnoza.plan2nav.EXTRA_FAVORITE", fav);

    edit.findViewById(R.id.button_favoriteadd_delete).performClick();
    AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
    // The favourite stays in the store until the confirmation is accepted.
    assertEquals(edit.getString(R.string.confirm_delete_this_favorite), shadowOf(confirm).getMessage().toString());
    assertNotNull(stored(0));

    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    awaitFinish(edit);
    assertNull(stored(0));
    // After a delete the screen finishes with RESULT_OK.
    assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
  }

  @Test
  public void aChartObjectTappedIsAddedFromTheInfoOverlayAndATapOnItsPinShowsTheFavorite() throws Exception {
    MainActivity chart = ChartScreenTest.open();
    TextView name = chart.findViewById(R.id.text_info_overlay_name);
    ChartScreenTest.touch(chart, name, 386, 221); // the fairway buoy of stubs/config/chart-objects.json
    chart.findViewById(R.id.text_info_overlay_favorites).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The overlay opens the favourite form as a fragment on the chart screen rather than a
    // separate activity, so there is no finish to wait for.
    View form = chart.getSupportFragmentManager()
        .findFragmentByTag("com.ralnoza.plan2nav.TAG_FAVORITE_DETAILS").getView();
    // The form starts without a name (a new FavoritePoint takes none from the object); save refuses it.
    EditText formName = form.findViewById(R.id.text_favoriteadd_name);
    assertEquals("", formName.getText().toString());
    form.findViewById(R.id.button_favoriteadd_add).performClick();
    assertNotNull(formName.getError());

    formName.setText("Buoy");
    form.findViewById(R.id.layout_favoriteadd_pin).performClick();
    ((ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).performItemClick(null, 1, 1);
    form.findViewById(R.id.button_favoriteadd_add).performClick();
    // Polls for the saved toast, since it is the only sign that the save thread has finished.
    for (int i = 0; i < 250 && !ShadowToast.showedToast(chart.getString(R.string.favorite_saved)); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    Favorite f = stored(0);
    assertEquals("Buoy", f.getName());
    assertEquals(AppConstants.colors[1], f.getColor());
    // The saved favourite takes the tapped buoy's position.
    assertEquals(59.49, f.getLatitude(), 1e-9);
    assertEquals(24.76, f.getLongitude(), 1e-9);
    assertNull(stored(1));

    chart.findViewById(R.id.text_info_overlay_close).performClick();
    ChartScreenTest.touch(chart, name, 386, 221);
    // Tapping the same spot again shows the favourite's name in the overlay format, and the
    // favourites button now offers to edit it.
    assertEquals(chart.getString(R.string.overlay_info_name, "Buoy"), name.getText().toString());
    assertEquals(chart.getString(R.string.edit_favorite),
        ((TextView) chart.findViewById(R.id.text_info_overlay_favorites)).getText().toString());
  }
}

package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The launcher's run inside Robolectric: starts the manifest's launcher activity, follows the
 * activities it starts and the ones that finish, and answers the commands of GUIDE.md "The start"
 * read from standard input, printing the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherSession {

  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  /** The activities started for a result: their caller gets it when they finish. */
  private final Set<ActivityController<? extends Activity>> forResult = new HashSet<>();
  private Dialog shownDialog;
  private Toast lastToast;
  private Location lastFix;
  private Map<Integer, String> shownNotes = new HashMap<>();
  private final Map<ShadowMediaPlayer, Boolean> sounding = new HashMap<>();

  @Test
  public void run() throws Exception {
    stubs.server.StandInServer.start();
    // the phone's external storage is mounted and has room (the ActiveCaptain update needs 50 MB)
    org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
    org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 1000000, 500000, 500000);
    Context app = RuntimeEnvironment.getApplication();
    Phone.prepare(app);
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.getPackageName());
    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
    ActivityInfo info = found.isEmpty() ? launcherFromManifest(app) : found.get(0).activityInfo;
    start(new Intent(main).setClassName(app, info.name));
    // The launcher activity (a splash screen) moves on by itself: wait for that, 10 s at most.
    Activity first = current().get();
    for (int i = 0; i < 50 && current().get() == first; i++) {
      settle(200);
    }
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    String line;
    while ((line = in.readLine()) != null) {
      line = line.trim();
      if (line.isEmpty() || line.startsWith("#")) {
        continue;
      }
      System.out.println("> " + line);
      try {
        command(line);
      } catch (Throwable t) {
        System.out.println("! " + t);
      }
      settle(300);
      if (!line.startsWith("shot")) {
        printScreen();
      }
    }
  }

  private static ActivityInfo launcherFromManifest(Context app) throws Exception {
    ActivityInfo[] all = app.getPackageManager()
        .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_ACTIVITIES).activities;
    // When the package manager resolves no launcher activity, this takes the first activity the
    // manifest declares, whatever its intent filters, whereas a phone's launcher starts only an
    // activity with the MAIN action and LAUNCHER category.
    return all[0];
  }

  private void command(String line) throws Exception {
    String[] words = line.split("\\s+", 3);
    switch (words[0]) {
      case "screen":
        break;
      case "tap":
        tap(line.substring(4).trim());
        break;
      case "type": {
        View view = find(words[1]);
        ((EditText) view).setText(words.length > 2 ? words[2] : "");
        break;
      }
      case "touch":
        touch(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
        break;
      case "back":
        if (shownDialog != null && shownDialog.isShowing()) {
          // A shown dialog gets onBackPressed called directly, so unlike a back key on Android,
          // its key listeners and onKeyDown never see the key.
          shownDialog.onBackPressed();
        } else {
          // The phone's back key, down then up, so the activity's onKeyDown sees it first.
          current().get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
          current().get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        break;
      case "search": {
        // The phone's search key goes to the window: the activity sees it first, then the window's
        // key-up of the tracked key asks the activity's onSearchRequested.
        View window = current().get().getWindow().getDecorView();
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH));
        window.dispatchKeyEvent(KeyEvent.changeFlags(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SEARCH),
            KeyEvent.FLAG_TRACKING));
        break;
      }
      case "gps":
        if (words[1].equals("on") || words[1].equals("off")) {
          shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
              .setProviderEnabled(LocationManager.GPS_PROVIDER, words[1].equals("on"));
        } else {
          gps(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
        }
        break;
      case "battery":
        Phone.battery(RuntimeEnvironment.getApplication(), Integer.parseInt(words[1]));
        break;
      case "wait":
        settle(Long.parseLong(words[1]));
        break;
      case "shot":
        shot(words[1]);
        break;
      default:
        System.out.println("! unknown command: " + words[0]);
    }
  }

  private ActivityController<? extends Activity> current() {
    return stack.peek();
  }

  @SuppressWarnings("unchecked")
  private void start(Intent intent) throws Exception {
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(
        intent.getComponent().getClassName());
    if (!stack.isEmpty()) {
      // The old activity is paused and stopped before the new one is created; on Android the old
      // one is paused, the new one is created, started and resumed, and only then is the old one
      // stopped.
      current().pause().stop();
    }
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
    stack.push(controller);
    controller.setup();
  }

  /**
   * Runs the main looper and background work for about ms, its clock moving with real time, and
   * follows started and finished activities.
   */
  private void settle(long ms) throws Exception {
    long start = System.currentTimeMillis();
    long last = start;
    do {
      Thread.sleep(20);
      long now = System.currentTimeMillis();
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - last));
      last = now;
      follow();
    } while (last - start < ms);
  }

  private void follow() throws Exception {
    Phone.runServices(RuntimeEnvironment.getApplication());
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    while (next != null) {
      // the host lists each start a second time with its request code
      boolean wantsResult = shadowOf(current().get()).getNextStartedActivityForResult().requestCode >= 0;
      if (next.getComponent() != null && isOurs(next)) {
        start(next);
        if (wantsResult) {
          forResult.add(current());
        }
      } else {
        // An intent for another package, or one with no component, is only printed and not
        // started, unlike a phone, which resolves it and opens the matching app.
        System.out.println("(started outside the app: " + next + ")");
      }
      next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
    while (!stack.isEmpty() && current().get().isFinishing()) {
      ActivityController<? extends Activity> done = stack.pop();
      // The finished activity is paused, stopped and destroyed before its caller restarts, whereas
      // Android stops and destroys it only after the caller has resumed.
      done.pause().stop().destroy();
      if (!stack.isEmpty()) {
        current().restart();
        if (forResult.remove(done)) {
          shadowOf(current().get()).receiveResult(done.getIntent(), shadowOf(done.get()).getResultCode(),
              shadowOf(done.get()).getResultIntent());
        }
        current().resume();
      }
    }
    if (stack.isEmpty()) {
      System.out.println("(the app has no activity left)");
      // The whole JVM exits when no activity is left, while Android does not end the app's process
      // just because its last activity finished.
      System.exit(0);
    }
  }

  private static boolean isOurs(Intent intent) {
    return intent.getComponent().getPackageName()
        .equals(RuntimeEnvironment.getApplication().getPackageName());
  }

  private List<View> roots() {
    List<View> roots = new ArrayList<>();
    roots.add(current().get().getWindow().getDecorView());
    Dialog dialog = ShadowDialog.getLatestDialog();
    shownDialog = dialog != null && dialog.isShowing() ? dialog : null;
    if (shownDialog != null) {
      roots.add(0, shownDialog.getWindow().getDecorView());
    }
    return roots;
  }

  private static String idName(View view) {
    if (view.getId() == View.NO_ID) {
      return null;
    }
    try {
      return view.getResources().getResourceEntryName(view.getId());
    } catch (Exception e) {
      return null;
    }
  }

  private static boolean visible(View view) {
    return view.isShown();
  }

  /** The first visible view shown as key (an id name or a text), or with key#N the N-th one. */
  private View find(String key) {
    int[] nth = {1};
    int hash = key.lastIndexOf('#');
    if (hash > 0 && key.substring(hash + 1).matches("\\d+")) {
      nth[0] = Integer.parseInt(key.substring(hash + 1));
      key = key.substring(0, hash);
    }
    for (View root : roots()) {
      View view = find(root, key, nth);
      if (view != null) {
        return view;
      }
    }
    // a list row below the screen's edge: scroll the shown lists to it, as a finger would
    List<AbsListView> lists = new ArrayList<>();
    for (View root : roots()) {
      collectLists(root, lists);
    }
    for (AbsListView list : lists) {
      for (int position = 0; position < list.getCount(); position++) {
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        View view = find(list, key, new int[] {1});
        if (view != null) {
          return view;
        }
      }
    }
    throw new IllegalArgumentException("no view " + key);
  }

  private static void collectLists(View view, List<AbsListView> lists) {
    if (view instanceof AbsListView && visible(view)) {
      lists.add((AbsListView) view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectLists(((ViewGroup) view).getChildAt(i), lists);
      }
    }
  }

  private static View find(View view, String key, int[] nth) {
    if (!visible(view)) {
      return null;
    }
    if ((key.equals(idName(view))
        || (view instanceof TextView && key.equalsIgnoreCase(((TextView) view).getText().toString().trim())))
        && --nth[0] == 0) {
      return view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = find(group.getChildAt(i), key, nth);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private void tap(String key) {
    View view;
    try {
      view = find(key);
    } catch (IllegalArgumentException e) {
      int id = current().get().getResources().getIdentifier(key, "id", current().get().getPackageName());
      // an item the activity or its fragments handle without saying so is still chosen
      Menu menu = shadowOf(current().get()).getOptionsMenu();
      if (id != 0 && (shadowOf(current().get()).clickMenuItem(id) || (menu != null && menu.findItem(id) != null))) {
        return;
      }
      for (View root : roots()) {
        if (choose(root, key)) {
          return;
        }
      }
      throw e;
    }
    View row = view;
    while (row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
      row = (View) row.getParent();
    }
    if (row.getParent() instanceof AdapterView && !view.hasOnClickListeners()) {
      AdapterView<?> list = (AdapterView<?>) row.getParent();
      int position = list.getPositionForView(row);
      if (list.getOnItemClickListener() != null || list.getOnItemSelectedListener() == null) {
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
      } else {
        list.setSelection(position);
      }
      return;
    }
    View target = view;
    while (!target.isClickable() && target.getParent() instanceof View) {
      target = (View) target.getParent();
    }
    (target.isClickable() ? target : view).performClick();
  }

  /** A choice of a spinner's closed list: selects the entry shown as key. */
  private static boolean choose(View view, String key) {
    if (!visible(view)) {
      return false;
    }
    if (view instanceof Spinner) {
      AdapterView<?> list = (AdapterView<?>) view;
      for (int i = 0; i < list.getCount(); i++) {
        if (key.equalsIgnoreCase(String.valueOf(list.getItemAtPosition(i)).trim())) {
          list.setSelection(i);
          return true;
        }
      }
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (choose(((ViewGroup) view).getChildAt(i), key)) {
          return true;
        }
      }
    }
    return false;
  }

  private void touch(float x, float y) {
    View decor = current().get().getWindow().getDecorView();
    long now = SystemClock.uptimeMillis();
    MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
    MotionEvent up = MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0);
    decor.dispatchTouchEvent(down);
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(80));
    decor.dispatchTouchEvent(up);
  }

  private void gps(double lat, double lon) {
    LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.LOCATION_SERVICE);
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(lat);
    location.setLongitude(lon);
    location.setAccuracy(5);
    location.setTime(System.currentTimeMillis());
    location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    // like a receiver, speed and course over ground come from the way since the last fix
    if (lastFix != null && location.getElapsedRealtimeNanos() > lastFix.getElapsedRealtimeNanos()) {
      location.setSpeed(lastFix.distanceTo(location)
          / ((location.getElapsedRealtimeNanos() - lastFix.getElapsedRealtimeNanos()) / 1e9f));
      location.setBearing((lastFix.bearingTo(location) + 360) % 360);
    }
    lastFix = location;
    shadowOf(manager).simulateLocation(location);
  }

  private void shot(String file) throws Exception {
    View view = roots().get(0);
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
        Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("(saved " + file + ")");
  }

  private void printScreen() {
    StringBuilder out = new StringBuilder();
    out.append("== ").append(current().get().getClass().getSimpleName()).append('\n');
    List<View> roots = roots();
    if (shownDialog != null) {
      out.append("-- dialog\n");
      print(roots.get(0), out);
      out.append("-- under it\n");
    }
    print(roots.get(roots.size() - 1), out);
    Toast toast = ShadowToast.getLatestToast();
    if (toast != null && toast != lastToast) {
      lastToast = toast;
      out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
    }
    // the status bar and the speaker: what came and went since the last screen
    Map<Integer, String> notes = new HashMap<>();
    NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE);
    for (StatusBarNotification note : shadowOf(manager).getActiveNotifications()) {
      Bundle extras = note.getNotification().extras;
      notes.put(note.getId(), extras.getCharSequence(Notification.EXTRA_TITLE) + " | "
          + extras.getCharSequence(Notification.EXTRA_TEXT));
    }
    for (Map.Entry<Integer, String> note : notes.entrySet()) {
      if (!note.getValue().equals(shownNotes.get(note.getKey()))) {
        out.append("notification: ").append(note.getValue()).append('\n');
      }
    }
    for (Map.Entry<Integer, String> note : shownNotes.entrySet()) {
      if (!notes.containsKey(note.getKey())) {
        out.append("notification gone: ").append(note.getValue()).append('\n');
      }
    }
    shownNotes = notes;
    for (ShadowMediaPlayer player : Phone.players()) {
      boolean playing = player.getState() == ShadowMediaPlayer.State.STARTED
          || player.getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED;
      if (playing != Boolean.TRUE.equals(sounding.put(player, playing))) {
        out.append(playing ? "sound: playing\n" : "sound: stopped\n");
      }
    }
    System.out.print(out);
  }

  private static void print(View view, StringBuilder out) {
    if (!visible(view)) {
      return;
    }
    String id = idName(view);
    if (view instanceof TextView) {
      String text = ((TextView) view).getText().toString().trim();
      if (!text.isEmpty() || (id != null && view instanceof EditText)) {
        out.append("  ").append(id == null ? "-" : id).append(" [")
            .append(view.getClass().getSimpleName()).append("] ").append(text.replace("\n", " | "))
            .append('\n');
      }
    } else if (id != null && view.hasOnClickListeners()) {
      out.append("  ").append(id).append(" [").append(view.getClass().getSimpleName()).append("]\n");
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i), out);
      }
    }
  }
}

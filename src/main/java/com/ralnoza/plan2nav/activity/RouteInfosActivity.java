/*
 * Shows details of one route, whose id arrives as an int extra, by handing that id and a listener
 * to the route-info fragment in the layout. It also offers a static helper that writes a route's
 * locations to a GPX file. onCreate finishes at once when the id is absent. Results from screens
 * started here are checked for a waypoint-navigation extra, which is relayed to this activity's
 * caller before it closes. Delete confirmations handled by the base class are then forwarded to
 * the fragment.
 */
package com.ralnoza.plan2nav.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.BaseFragment;
import com.ralnoza.plan2nav.fragment.RouteInfosFragment;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;
import com.ralnoza.swig.routecontroller.JRouteLocationVector;
import com.ralnoza.swig.routecontroller.RouteLocation;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class RouteInfosActivity extends BaseActivity {

    /**
     * Creates the RouteInfoListener.
     *
     * @param activity  The Activity that creates the RouteInfoListener.
     * @param navigator The navigator handed to the listener.
     * @return The RouteInfoListener
     */
    public static RouteInfosFragment.RouteInfoListener createListener(final FragmentActivity activity, final SearchGotoNavigator navigator) {
        // Each call builds a new adapter around the given activity and navigator, passing the
        // activity first. onCreate in this class passes a null navigator.
        return new RouteInfosListenerAdapter(activity, navigator);
    }

    /**
     * Writes the locations of the given route as a GPX file to external storage
     * and reports the result in a toast.
     */
    static void exportRouteAsGpx(final Plan2NavApplication application, final int routeId, final String routeName) {
        // The route controller fills this vector in place with the route's locations.
        final JRouteLocationVector locations = new JRouteLocationVector();
        application.getRouteController().getRouteLocationList(routeId, locations);
        // A route with no locations writes no file and shows neither toast.
        if (locations.size() > 0) {
            try {
                // mkdirs also creates missing parent folders. If the folder still cannot be made,
                // the FileWriter below throws and the failure toast is shown.
                final File directory = new File(Environment.getExternalStorageDirectory() + "/plan2nav/gpx/route/");
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                // Slashes become dashes, colons and spaces become underscores, and newlines are
                // dropped, so "Day 1: Bay/Port" becomes "Day_1__Bay-Port.gpx". The patterns are
                // regexes, but each of these characters is literal in a regex.
                final String fileName = routeName.replaceAll("/", "-").replaceAll(":", "_").replaceAll(" ", "_").replaceAll("\n", "")
                        + ".gpx";
                File file = new File(directory, fileName);
                // append a counter until the file name is unused
                int suffix = 0;
                // If "Day_1__Bay-Port.gpx" is taken, the loop tries "Day_1__Bay-Port (1).gpx",
                // then " (2)", and so on. The space before the counter stays because it is
                // appended after the replacements.
                while (file.exists()) {
                    suffix++;
                    final String numberedName = routeName.replaceAll("/", "-").replaceAll(":", "_").replaceAll(" ", "_").replaceAll("\n", "")
                            + " (" + suffix + ").gpx";
                    file = new File(directory, numberedName);
                }
                // The inner finally closes the writer even when a write throws. That IOException
                // still reaches the outer catch and its failure toast.
                final BufferedWriter writer = new BufferedWriter(new FileWriter(file));
                try {
                final Calendar calendar = Calendar.getInstance();
                calendar.getTime();
                final Date now = calendar.getTime();
                // The pattern appends a literal Z, and the zone set on the next line resolves to
                // zero offset from GMT, so the metadata time matches that suffix.
                final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                format.setTimeZone(TimeZone.getTimeZone("Z"));
                // & is replaced first so the ampersands in &lt; and &gt; are not escaped again;
                // "A&B <1>" becomes "A&amp;B &lt;1&gt;". Quotes need no escaping because the name
                // is element text, not an attribute value.
                final String escapedName = routeName.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
                // The header opens gpx, writes the metadata time, and opens a single rte carrying
                // the escaped name. The matching closing tags are written after the loop.
                writer.write("<gpx version=\"1.1\" creator=\"MarineCharts\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns=\"http://www.topografix.com/GPX/1/1\" xsi:schemaLocation=\"http://www.topografix.com/GPX/1/0 http://www.topografix.com/GPX/1/0/gpx.xsd\"><metadata><link href=\"http://www.marinecharts.example\"><text>MarineCharts</text></link><time>"
                        + format.format(now) + "</time></metadata><rte><name>" + escapedName + "</name>");
                // Each location becomes one rtept, in vector order, with latitude and longitude as
                // attributes and its order value as the point name.
                for (int index = 0; index < locations.size(); index++) {
                    final RouteLocation location = locations.get(index);
                    writer.write("<rtept lat=\"" + location.getLatitude() + "\" lon=\"" + location.getLongitude()
                            + "\">");
                    writer.write("<name>" + location.getOrder() + "</name></rtept>");
                }
                writer.write("</rte></gpx>");
                } finally {
                    writer.close();
                }
                // Success is reported only after the writer has closed without an exception.
                Toast.makeText(application, application.getString(R.string.route_gpx_success), Toast.LENGTH_LONG).show();
            } catch (final IOException e) {
                // Any IOException from opening, writing or closing ends here, and a partly written
                // file is left in place.
                Toast.makeText(application, application.getString(R.string.route_gpx_failed), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
    }

    /**
     * The base class handles the confirmation first. The route-info fragment is then given the id,
     * but only if the layout holds one.
     */
    @Override
    protected final void onDeleteConfirmed(final long routeId) {
        super.onDeleteConfirmed(routeId);

        final BaseFragment routeInfoFragment =
                (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_routeinfo);
        if (routeInfoFragment != null) {
            routeInfoFragment.deleteConfirmed(routeId);
        }
    }

    /**
     * Only a returned waypoint-navigation extra is acted on. That extra and the route-info extra
     * are copied into a fresh Intent, set as this activity's result, and the activity finishes.
     * Other results leave the activity open.
     */
    @Override
    protected void onActivityResult(final int requestCode,
                                    final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.hasExtra("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_WAYPOINT")) {
            final Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            intent.putExtra("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_WAYPOINT",
                    data.getExtras().getSerializable("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_WAYPOINT"));
            intent.putExtra("com.ralnoza.plan2nav.EXTRA_ROUTE_INFO",
                    data.getExtras().getSerializable("com.ralnoza.plan2nav.EXTRA_ROUTE_INFO"));
            finish();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.routeinfo_activity);

        // -1 marks a missing id, and the check below turns it into an early finish.
        int routeId = -1;
        final Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("com.ralnoza.plan2nav.EXTRA_ROUTE_INFO")) {
            routeId = extras.getInt("com.ralnoza.plan2nav.EXTRA_ROUTE_INFO");
        }

        if (routeId == -1) {
            log.warn("No tracks given in intent extras!");
            finish();
        } else {
            final FragmentManager fm = getSupportFragmentManager();
            if (fm != null) {
                // If the layout holds no such fragment, nothing is configured and the activity
                // stays open.
                final RouteInfosFragment routeInfosFragment = (RouteInfosFragment) fm.findFragmentById(R.id.fragment_routeinfo);
                if (routeInfosFragment != null) {
                    routeInfosFragment.setRouteId(routeId);
                    routeInfosFragment.setListener(createListener(this, null));
                }
            }
        }
    }
}

/*
 * Installs a package named com.ralnoza.mapsmanager in the package manager and writes a chart file,
 * charts.config and www/index.html under AppUtil.getExMMDataPath. It then starts SplashActivity
 * and waits for the dialog asking to uninstall that app. Next it checks the copy in the app's
 * external files folder and the upgrade flag, presses OK to get an ACTION_DELETE request for the
 * old package, and answers that request. Last, it waits for the splash to finish after starting
 * TermsActivity.
 */
package com.ralnoza.plan2nav.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.activity.SplashActivity;
import com.ralnoza.plan2nav.activity.TermsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import stubs.Phone;
import stubs.engine.Engine;

/** The upgrade from the old maps-manager app, as the splash screen offers it at start. */
@RunWith(RobolectricTestRunner.class)
public class MapsUpgraderTest {

    private Context context;

    @Before
    public void setUp() {
        Engine.reset();
        context = RuntimeEnvironment.getApplication();
        Phone.prepare(context);
        // Registers 1000000 blocks for external storage, 500000 of them free and 500000 available,
        // so any space query made during the copy sees free room.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000000, 500000, 500000);
    }

    private static void write(File file, String text) throws Exception {
        // FileWriter does not create folders, so nested paths such as charts/EU are made first.
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
    }

    /** Runs the main looper until a dialog shows the text, within about five seconds. */
    private static AlertDialog dialogShowing(String text) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
            // contentEquals compares the characters of the shown CharSequence, so a styled message
            // still matches; a dialog that is hidden or shows other text keeps the loop going.
            if (message != null && dialog.isShowing() && text.contentEquals(message.getText())) {
                return dialog;
            }
            Thread.sleep(20);
        }
        // Returns null when the text never appeared, which the caller turns into a failed
        // assertNotNull.
        return null;
    }

    @Test
    public void startWithTheOldAppInstalledCopiesItsDataReportsSuccessAndOffersItsRemoval() throws Exception {
        PackageInfo old = new PackageInfo();
        old.packageName = "com.ralnoza.mapsmanager";
        // A bare PackageInfo with the old package name is enough for Robolectric's package manager
        // to list the app as installed.
        shadowOf(context.getPackageManager()).installPackage(old);
        File oldData = new File(AppUtil.getExMMDataPath(context));
        write(new File(oldData, "charts/EU/baltic.chart"), "chart");
        write(new File(oldData, "charts.config"), "path=/data/com.ralnoza.mapsmanager/files/charts");
        write(new File(oldData, "www/index.html"), "page");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog done = dialogShowing(context.getString(R.string.we_will_uninstall_old_maps_manager));
        assertNotNull("no upgrade result", done);

        File target = context.getExternalFilesDir(null);
        assertEquals("chart", new String(Files.readAllBytes(new File(target, "charts/EU/baltic.chart").toPath())));
        // The old package name in the copied config is replaced by this app's package name:
        // /data/com.ralnoza.mapsmanager/files/charts becomes /data/ followed by this package and
        // /files/charts.
        assertEquals("path=/data/" + context.getPackageName() + "/files/charts",
                new String(Files.readAllBytes(new File(target, "charts.config").toPath())));
        // The www folder is left out of the copy, while the charts and charts.config are taken.
        assertFalse(new File(target, "www").exists());
        assertTrue(SharedPrefsHelper.isUpgradeFromExMmDone(context));

        // OK asks the phone to remove the old app; back from that, the start goes on
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent uninstall = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.ralnoza.mapsmanager", uninstall.getDataString());
        // The result code 0 equals RESULT_CANCELED; after this answer the splash is expected to go
        // on to TermsActivity.
        shadowOf(splash).receiveResult(uninstall, 0, null);
        // Up to 250 rounds of 20 ms, about five seconds, for the splash to finish; the started
        // TermsActivity intent is read afterwards.
        for (int i = 0; i < 250 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(TermsActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}

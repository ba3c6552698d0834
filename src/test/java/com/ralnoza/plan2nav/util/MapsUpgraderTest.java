package com.ralnoza.plan2nav.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubs.engine.Engine;

@RunWith(RobolectricTestRunner.class)
public class MapsUpgraderTest {

    private Context context;

    @Before
    public void setUp() {
        Engine.reset();
        context = RuntimeEnvironment.getApplication();
    }

    private static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
    }

    @Test
    public void copiesTheOldAppsDataAndReportsSuccess() throws Exception {
        File old = new File(AppUtil.getExMMDataPath(context));
        write(new File(old, "charts/EU/baltic.chart"), "chart");
        write(new File(old, "charts.config"), "path=/data/com.ralnoza.mapsmanager/files/charts");
        write(new File(old, "www/index.html"), "page");
        write(new File(old, "download_TMP"), "partial");
        File target = context.getExternalFilesDir(null);

        final List<String> results = new ArrayList<>();
        new MapsUpgrader().startUpgrade(context, target.getAbsolutePath(), new MapsUpgradeListener() {
            @Override public void onUpgradeSuccess() { results.add("success"); }
            @Override public void onUpgradeFailure() { results.add("failure"); }
        });
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("[success]", results.toString());
        assertEquals("chart", new String(Files.readAllBytes(new File(target, "charts/EU/baltic.chart").toPath())));
        assertEquals("path=/data/" + context.getPackageName() + "/files/charts",
                new String(Files.readAllBytes(new File(target, "charts.config").toPath())));
        assertFalse(new File(target, "www").exists());
        assertFalse(new File(target, "download_TMP").exists());
    }
}

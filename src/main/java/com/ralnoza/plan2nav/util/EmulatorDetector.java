/*
 * Guesses whether the app runs on an emulator by testing build properties first and installed
 * package names last, returning true at the first match and logging which test fired. The Build
 * checks run before the package scan, so the PackageManager query only happens when none of them
 * match. A device that matches nothing passes through every test and ends with false.
 */
package com.ralnoza.plan2nav.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import ee.fentalix.scrolls.Logger;

import java.util.List;

public class EmulatorDetector {

    private static Logger log = Logger.getLogger(EmulatorDetector.class);

    public static boolean isEmulator(Context context) {

        final String BUILD_MODEL = android.os.Build.MODEL;
        final String BUILD_PRODUCT = android.os.Build.PRODUCT;
        // Manufacturer and fingerprint are upper-cased so their contains checks ignore case; model
        // and product are compared exactly as reported.
        final String BUILD_MANUFACTURE = android.os.Build.MANUFACTURER.toUpperCase();
        final String BUILD_FINGERPRINT = android.os.Build.FINGERPRINT.toUpperCase();

        // Genymotion
        if (BUILD_MANUFACTURE.contains("GENYMOTION")) {
            // Manufacturer: "GENYMOTION"
            log.info("isEmulator: This is GENYMOTION emulator, manufacturer:" + BUILD_MANUFACTURE);
            return true;
        }

        // New Wave Emulator
        if(BUILD_FINGERPRINT.contains("NEWWAVE")) {
            log.info("isEmulator: This is NEWWAVE emulator, fingerprint: " + BUILD_FINGERPRINT);
            return true;
        }

        // Google Emulator
        if (TextUtils.equals(BUILD_MODEL, "google_sdk") ||
                TextUtils.equals(BUILD_PRODUCT, "google_sdk") ||
                TextUtils.equals(BUILD_PRODUCT, "sdk")) {
            // MODEL: google_sdk, PRODUCT: google_sdk
            log.info("isEmulator: This is Google SDK emulator - model: " + BUILD_MODEL + ", product: " + BUILD_PRODUCT);
            return true;
        }

        // Android SDK Emulator
        if (!TextUtils.isEmpty(BUILD_MODEL)) {
            // MODEL: "Android x.y" or "Android x.y.z"
            if (BUILD_MODEL.matches("^(Android\\s[0-9]\\.[0-9])$|^(Android\\s[0-9]\\.[0-9]\\.[0-9])$")) {
                // The regex must match the whole model string with one digit on each side of each
                // dot, so "Android 4.4" and "Android 4.4.2" match while "Android 10.0" or "Android
                // 4.4 x86" do not.
                log.info("isEmulator: This is Android SDK emulator - model: " + BUILD_MODEL);
                return true;
            }
        }

        // check for Installed Packages
        final List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);

        // Each installed package name is upper-cased and tested by substring, so the
        // COM.GENYMOTION. prefix catches any package under that namespace; the loop stops at the
        // first hit.
        for (PackageInfo packageInfo : installedPackages) {
            final String packageName = packageInfo.packageName.toUpperCase();

            // Bluestacks emulator
            if (packageName.contains("COM.BLUESTACKS.HOME")) {
                log.info("isEmulator: This is BLUESTACKS emulator, has package " + packageName);
                return true;
            }
            // Bluestacks emulator
            if (packageName.contains("COM.BLUESTACKS.BSTFOLDER")) {
                log.info("isEmulator: This is BLUESTACKS emulator, has package " + packageName);
                return true;
            }
            // Bluestacks emulator
            if (packageName.contains("COM.BLUESTACKS.BSTCOMMANDPROCESSOR")) {
                log.info("isEmulator: This is BLUESTACKS emulator, has package "  + packageName);
                return true;
            }
            // Genymotion emulator
            if (packageName.contains("COM.GENYMOTION.")) {
                log.info("isEmulator: This is GENYMOTION emulator, has package "  + packageName);
                return true;
            }
        }

        // actual device check - none of the tests passed
        return false;
    }
}

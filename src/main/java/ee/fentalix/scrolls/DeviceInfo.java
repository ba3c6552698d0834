/*
 * Reads the Android ID, a build description and the app's version name for a given context.
 * DeviceInfo extends DeviceInfoBase.
 */
package ee.fentalix.scrolls;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

public class DeviceInfo extends DeviceInfoBase {
	/**
	 * Returns an empty string when the package manager cannot find this package.
	 */
	private static String getAppVersion(Context context) {
		String version = "";
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e1) {
		}
		return version;
	}

	// Gathers device details; the results are not used further.
	public static void collectDeviceInfo(Context context, String product) {
		String android_id = Settings.Secure.getString(context.getContentResolver(), "android_id");
		StringBuilder stringBuilder = new StringBuilder();
		// Builds text such as "Maker Model (product) release", with single spaces between the
		// parts.
		stringBuilder.append(Build.MANUFACTURER + " ");
		stringBuilder.append(Build.MODEL + " ");
		stringBuilder.append("(" + Build.PRODUCT + ") ");
		stringBuilder.append(Build.VERSION.RELEASE);
		String appVersion = getAppVersion(context);
	}
}

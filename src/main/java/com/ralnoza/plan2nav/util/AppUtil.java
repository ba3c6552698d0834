package com.ralnoza.plan2nav.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.os.StatFs;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Surface;
import android.view.WindowManager;
import android.webkit.WebView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.model.ProgressListener;
import com.ralnoza.plan2nav.overlay.MapOverlay;
import com.ralnoza.swig.databasecontroller.NavDateTime_T;
import com.ralnoza.swig.databasecontroller.NavDate_T;
import com.ralnoza.swig.databasecontroller.NavTime_T;

import ee.fentalix.scrolls.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Contains various general purpose static utility methods.
 */
public class AppUtil {
	
	private static WakeLock wakeLock;
	
	/**
	 * This applies a correction to a given angle that needs to be passed to the native methods.
	 * Without this, if you rotate your device to landscape or upside down, the map rotation is jumpy (goes the wrong way & wrong amount).
	 * @param angle the angle to adjust
	 * @param context a Context to be used
	 * @return -((angle + compensateDeg) % 360); an adjusted angle to pass to native code
	 */
	 public static float getDisplayRotationCorrection(float angle, Context context) {
	 	int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getOrientation();
	 	float compensateDeg;
	    switch (rotation) {
	        case Surface.ROTATION_90: 
	        	compensateDeg =  90.0f;
	        	break;
	        
	        case Surface.ROTATION_180:
	        	compensateDeg =  180.0f;
	        	break;
	        
	        case Surface.ROTATION_270: 
	        	compensateDeg =  -90.0f;
	        	break;
	        
	        default: compensateDeg =  0.0f;
	    }
	    // Java's % keeps the sign of the left operand, so the result stays within (-360, 360). For
	    // example, angle 30 at ROTATION_90 gives -(120 % 360) = -120, and angle 300 at
	    // ROTATION_180 gives -(480 % 360) = -120.
	    return -((compensateDeg + angle) % 360);
	 }
	 
	/**
	 * @param context a Context to use for checking the screen density currently in use
	 * @param dip a dips value to convert to pixels for the current screen density
	 * @return pixels for the current screen density
	 */
	public static int dipToPixels(Context context, float dip) {
		// The cast truncates toward zero. For example, 3 dip at density 0.75 gives 2.25, which
		// becomes 2 px.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
	}
	
	/**
	 * @return the maximum heap size the current application can allocate
	 */
	public static long getMaxHeapSize() {
		final long defaultSize = 16 * 1024 * 1024; // = 16 MB
		Runtime runtime = Runtime.getRuntime();
		if (null != runtime) {
			Long size = runtime.maxMemory();
			// maxMemory() reports Long.MAX_VALUE when there is no limit, and that case falls back
			// to 16 MB (16,777,216 bytes).
			return size == Long.MAX_VALUE ? defaultSize : size;
		}
		else {
			return defaultSize;
		}
	}
	
	/**
	 * @return the memory limit of the app (in bytes) without the need of having the largeHeap attribute set to true, which is only in API 11
	 */
	public static long getMemoryClassSize(Context context) {
		final long defaultSize = 16L * 1024 * 1024; // = 16 MB
		ActivityManager activityManager =  (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Two shifts by 10 multiply the megabyte value by 1024 * 1024, and the cast to long
		// happens first. For example, a memory class of 48 gives 50,331,648 bytes.
		return activityManager != null ? ((long) activityManager.getMemoryClass() << 10 << 10) : defaultSize;
	}
	
	/**
	 * @param month the 0-based month [0..11]
	 * @return a NavDateTime_T with the given date and the time set to 02:00
	 */
	public static NavDateTime_T createTidalDate(int year, int month, int dayOfMonth) {
		NavDateTime_T navDate = new NavDateTime_T();
		navDate.getDate().setYear(year);
		// Callers pass a 0-based month as Calendar does, and NavDate_T stores it 1-based: 0
		// becomes 1 and 11 becomes 12.
		navDate.getDate().setMonth(month + 1);
		navDate.getDate().setDay(dayOfMonth);
		navDate.getTime().setMsecond(0);
		navDate.getTime().setSecond(0);
		navDate.getTime().setMinute(0);
		navDate.getTime().setHour(2);
		logger.d("createTidalDate called:\n" + describeTidalDate(navDate));
		return navDate;
	}
	
	/**
	 * @return a copy of the given NavDateTime_T moved back by one hour if isDstEffect is true, otherwise the incoming date.
	 */
	public static NavDateTime_T applyDstOffset2(NavDateTime_T currentyDay, boolean isDstEffect) {
		NavDateTime_T navDate = currentyDay;
		if (isDstEffect) {
			Calendar cal = Calendar.getInstance();
			// Calendar does the rollover when the hour is subtracted. For example, 00:30 on the
			// 1st becomes 23:30 on the last day of the previous month, with the year adjusted if
			// needed. Milliseconds are always reset to 0.
			cal.set(Calendar.HOUR_OF_DAY, navDate.getTime().getHour());
			cal.set(Calendar.MINUTE, navDate.getTime().getMinute());
			cal.set(Calendar.SECOND, navDate.getTime().getSecond());
			cal.set(Calendar.MILLISECOND, 0);
			cal.set(Calendar.YEAR, navDate.getDate().getYear());
			// NavDate_T months are 1-based and Calendar months are 0-based, hence the -1 here and
			// the +1 when reading back.
			cal.set(Calendar.MONTH, navDate.getDate().getMonth() - 1);
			cal.set(Calendar.DAY_OF_MONTH, navDate.getDate().getDay());
			cal.add(Calendar.HOUR_OF_DAY, -1);
			logger.d("applyDstOffset(), new cal: " + cal.getTime());
			NavDate_T navDate_T = new NavDate_T();
			navDate_T.setYear(cal.get(Calendar.YEAR));
			navDate_T.setMonth(cal.get(Calendar.MONTH) + 1);
			navDate_T.setDay(cal.get(Calendar.DAY_OF_MONTH));
			
			NavTime_T navTime_T = new NavTime_T();
			navTime_T.setHour(cal.get(Calendar.HOUR_OF_DAY));
			navTime_T.setMinute(cal.get(Calendar.MINUTE));
			navTime_T.setSecond(cal.get(Calendar.SECOND));
			navTime_T.setMsecond(cal.get(Calendar.MILLISECOND));
			
			navDate = new NavDateTime_T();
			navDate.setDate(navDate_T);
			navDate.setTime(navTime_T);
		}
		// When isDstEffect is false, the same instance is returned rather than a copy.
		return navDate;
	}
	
	/**
	 * @return the current date of the device as NavDateTime_T, using time of 02:00, or 01:00 if isDstEffect is true.
	 */
	public static NavDateTime_T createTidalDateForToday(boolean isDstEffect) {
		Calendar cal = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
		NavDateTime_T ret = createTidalDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
		if (isDstEffect) {
			// This cannot go below zero, since createTidalDate always sets hour 2 and the result
			// is 01:00.
			ret.getTime().setHour(ret.getTime().getHour() - 1);
		}
		
		logger.d("createTidalDateForToday called:\n" + describeTidalDate(ret));
		return ret;
	}
	
	/**
	 * @param dateFormat the format the dateTime is written in
	 * @param dateTime a SimpleDateFormat String containing a date to apply the DST to
	 * @param isDstEffect if true, returns the dateTime moved back by one hour in the DST text, otherwise the dateTime as it is
	 */
	public static String formatDstText(Context context, SimpleDateFormat dateFormat, String dateTime, boolean isDstEffect) {
		String result = dateTime;
		if (!TextUtils.isEmpty(result)) {
			try {
				Calendar cal = Calendar.getInstance();
				cal.setTime(dateFormat.parse(result));
				// The hour is subtracted in every case, but the shifted time is only used when
				// isDstEffect is true. If parsing fails, the input text is returned unchanged.
				cal.add(Calendar.HOUR_OF_DAY, -1);
				if (isDstEffect) { // applies DST
					result = context.getString(R.string.text_is_in_dst, dateFormat.format(cal.getTime()));
				}
			}
			catch (ParseException e) {
				logger.error("applyDstOffset", e);
			}
			catch (Exception e) {
				logger.error("applyDstOffset", e);
			}
		}
		return result;
	}
	
	/**
	 * @return a description for NavDateTime_T as a String
	 */
	private static String describeTidalDate(NavDateTime_T navDate) {
		String ret = "setTidalDate hour: " + navDate.getTime().getHour() + "\n";
		ret += "setTidalDate minute: " + navDate.getTime().getMinute() + "\n";
		ret += "setTidalDate sec: " + navDate.getTime().getSecond() + "\n";
		ret += "setTidalDate millis: " + navDate.getTime().getMsecond() + "\n";
		ret += "setTidalDate day: " + navDate.getDate().getDay() + "\n";
		ret += "setTidalDate month: " + navDate.getDate().getMonth() + "\n";
		ret += "setTidalDate year: " + navDate.getDate().getYear() + "\n";
		return ret;
	}
	
	/**
	 * @return the lines read from the given InputStream joined together (as far as read if an exception is thrown), or null if the stream is null
	 */
	public static String readStringFromStream(InputStream inputStream) {
		
		if (inputStream == null) {
			return null;
		}
        
		StringBuilder sb = new StringBuilder();
		InputStreamReader in;
		BufferedReader bufferedReader;
		
		try {
			in = new InputStreamReader(inputStream);
			bufferedReader = new BufferedReader(in);
			
			// readLine strips the line terminators and nothing is put back, so lines are
			// concatenated directly: "a\nb" becomes "ab". The stream is left open for the caller
			// to close.
			for (String l = bufferedReader.readLine(); l != null; l = bufferedReader.readLine()) {
				sb.append(l);
			}
		}
		catch (Exception e) {
			logger.error("readStringFromStream", e);
		}
		return sb.toString();
	}
	
	/**
	 * @return a Calendar that contains time localized to given zoned parameter
	 * @param zone the offset from GMT in hours
	 */
	public static Calendar createCalendarForZone(int zone) {
		logger.d("createCalendarInLocalTimezone for zone " + zone);
		String sign = zone >= 0 ? "+" : "-";
		// For example, zone 5 gives "GMT+5" and zone -3 gives "GMT-3". TimeZone.getTimeZone
		// returns GMT for an ID it cannot understand.
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT" + sign + Math.abs(zone)), Locale.getDefault());
		return cal;
	}

	public static void addHours(int hours, Calendar time) {
		time.add(Calendar.HOUR_OF_DAY, hours);
	}
	
	/**
	 * Starts the uninstallation for the given app. The result is delivered with request code 1.
	 */
	public static void startAppUninstall(Activity activity, String packageToUninstall, int uninstallReq) {
		logger.d("startAppUninstall called");
		
		if (TextUtils.isEmpty(packageToUninstall)) {
			logger.info("startAppUninstall - No package given, aborting ..");
		}
		else {
			try {
				Uri packageUri = Uri.parse("package:" + packageToUninstall);
			    Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
			    // The request code is always 1, so onActivityResult must check for 1.
			    activity.startActivityForResult(uninstallIntent, 1);
			}
			catch (Exception e) {
				logger.error("startAppUninstall", e);
			}
		}
	}
	
	/**
	 * @param context a Context to use for the request of opening the given uri in
	 * @param uri the resource, usually an html link, to be opened up in an Uri Chooser, which lets you select which browser/app to trigger it with
	 * @param dialogTitle the title of the Uri Chooser
	 */
	public static void openUriChooser(Context context, Uri uri, String dialogTitle) {
		if (uri != null) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(uri);
			context.startActivity(Intent.createChooser(intent, dialogTitle));
		}
	}
	
	/**
	 * @param context a Context to get the ClipboardManager system service from
	 * @param content a String content to be stored to system clipboard
	 */
	public static void copyToClipboard(Context context, String content) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setText(content);
	}
	
	/**
	 * Copies data from the given ExMM data folder to the given target folder, correcting the
	 * ExMM paths in the copied config files.
	 * 
	 * @param context the context of the caller (note: not the context of this Util class)
	 * @param exMMExternalFilesPath the ExMM data folder to copy from
	 * @param targetFolderPath the target folder where you want the data to be copied to
	 */
	@SuppressLint("SdCardPath")
	public static void copyExMMData(Context context, String exMMExternalFilesPath, String targetFolderPath) {
		logger.d("copyExMMData called");
		try {
			File source = new File(exMMExternalFilesPath);
			
			if (!source.exists()) {
				logger.info("copyExMMData - can't find the source dir of \"" + exMMExternalFilesPath + "\", aborting ..");
			}
			else if (!source.isDirectory()) {
				logger.info("copyExMMData - the given path \"" + exMMExternalFilesPath + "\" is not a directory, aborting ..");
			}
			else if (!source.canRead()) {
				logger.info("copyExMMData - can't read the source dir of \"" + exMMExternalFilesPath + "\", aborting ..");
			}
			else {
				File target = new File(targetFolderPath);
				
				// Files with these endings get their ExMM paths corrected after copying
				String[] confFileExtsToCheck = {"config", "conf", "conf.bak"};
				String[] toExclude = {"www"}; // not copied
				
				String defaultFalseExMMPath = "com.ralnoza.mapsmanager";
				String defaultRightExMMPath = context.getPackageName();
				
				// On 2.2 the whole old data folder path is replaced by this app's files path.
				// Elsewhere only the other package name inside the paths is swapped for this app's
				// package name.
				if (isAndroid22()) {
					defaultFalseExMMPath = AppUtil.getExMMDataPath(context);
					defaultRightExMMPath = "/mnt/sdcard/Android/data/" + context.getPackageName() + "/files/";
				}
				copyExMMDirectory(source, target, toExclude, confFileExtsToCheck, defaultFalseExMMPath, defaultRightExMMPath);
			}
		}
		catch (Exception e) {
			logger.error("copyExMMData", e);
		}
	}
	
	/**
	 * @param wakeL the WakeLock to release
	 */
	public static void releaseWakeLock(WakeLock wakeL) {
		if (wakeL != null) {
			try {
				wakeL.release();
			}
			catch (Exception e) {
				logger.error("releaseWakeLock", e);
			}
		}
	}
	
	/**
	 * Acquires the given WakeLock, only if it is not null, for 40 minutes on API level 14+,
	 * otherwise until released.
	 * @param wakeL the WakeLock to acquire
	 */
	public static void acquireWakeLock(WakeLock wakeL, long acquireUntilRelease) {
		if (wakeL != null) {
			if (Build.VERSION.SDK_INT >= 14) {
				// 2,400,000 ms is 40 minutes. After that a timed acquire releases itself, even if
				// releaseWakeLock is never called.
				wakeL.acquire(2400000L);
			}
			else {
				wakeL.acquire();
			}
		}
	}
	
	/**
	 * Disables the Web Database for the given WebView if the API level is 8 (Android 2.2).
	 * 
	 * @param mWebView WebView in which to disable the database
	 */
	@SuppressWarnings("deprecation")
	public static void disableWebDatabase(WebView mWebView) {
		int v = Build.VERSION.SDK_INT;
		
		// Only API level 8 is affected. Every other level keeps the WebView's own setting.
		if (mWebView != null && v == 8) {
			mWebView.getSettings().setDatabaseEnabled(false);
		}
	}
	
	/**
	 * Closes the given Closeable and does not throw exceptions. 
	 * Use for cleaning up streams, NOT for destroying other objects.
	 */
	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			}
			catch (Exception skipped) {
			}
		}
	}
	
	/**
	 * Deletes the given file, throws no exceptions
	 */
	public static void deleteFile(File file) {
		try {
			if (file != null &&
				file.exists() &&
				file.isFile() &&
				file.canWrite()) {
				file.delete();
			}
		}
		catch (SecurityException e) {
			logger.error("deleteFile", e);
		}
	}
	
	/**
	 * Copies the given directory sourceFolder recursively to targetFolder, skipping the excludeFileNames,
	 * and corrects the ExMM paths in the copied files ending with one of confFileExtsToCheck.
	 */
	private static void copyExMMDirectory(File sourceFolder,  File targetFolder, String[] excludeFileNames, String[] confFileExtsToCheck, String falseExMMPath, String rightExMMPath)
	throws IOException {
	    if (sourceFolder.isDirectory()) {
	        if (!targetFolder.exists() && !targetFolder.mkdirs()) {
	        	throw new IOException("copyExMMDirectory: Cannot create dir " + targetFolder.getAbsolutePath());
	        }
	        
	        // The filter drops the excluded names at every level of the recursion, not only at the
	        // top folder.
	        String[] children = sourceFolder.list(new CopyFilter(excludeFileNames));
	        for (int i=0; i<children.length; i++) {
	            copyExMMDirectory(new File(sourceFolder, children[i]),
	            				  new File(targetFolder, children[i]),
	            				  excludeFileNames,
	            				  confFileExtsToCheck,
	            				  falseExMMPath,
	            				  rightExMMPath);
	        }
	    }
	    else {
	        File parent = targetFolder.getParentFile();
	        if (parent != null && !parent.exists() && !parent.mkdirs()) {
	        	throw new IOException("copyExMMDirectory: Cannot create dir " + parent.getAbsolutePath());
	        }
	        
        	// The copy must come before the path correction because the correction reads and
        	// rewrites the target copy. The source file is never modified.
        	copyFileContents(sourceFolder, targetFolder);
        	
        	correctPathsIfNeeded(targetFolder, falseExMMPath, rightExMMPath, confFileExtsToCheck);
	    }
	}
	
	/**
	 * Writes a text file with given filename using the given non-null content
	 */
	private static void writeFile(File targetFile, String fileContent) {
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(targetFile, false);
			// The content is encoded with the platform's file.encoding, the same default charset
			// that FileReader uses in readFile, so the text round-trips.
			fos.write(fileContent.getBytes(System.getProperty("file.encoding")));
		}
		catch (IOException e) {
			logger.error("writeFile", e);
		}
		finally {
			closeQuietly(fos);
		}
	}
	
	/**
	 * Verifies if we need to correct the old ExMM paths in the given file targetFile, and corrects them if so.
	 */
	private static void correctPathsIfNeeded(File targetFile, String falseExMMPath, String rightExMMPath, String[] confFileExtsToCheck) {
		if (targetFile == null ||
			confFileExtsToCheck == null ||
			TextUtils.isEmpty(falseExMMPath) ||
			TextUtils.isEmpty(rightExMMPath)) {
			logger.d("correctyPathsIfNeeded: No need to run - (targetFile == null || confFileExtsToCheck == null || TextUtils.isEmpty(falsePath) || TextUtils.isEmpty(correctPart))");
			return;
		}
		
		boolean needsCheck = false;
		for (String ext : confFileExtsToCheck) {
			// This matches the end of the name, not a dot extension, so "app.config" and "myconf"
			// both match. "conf.bak" is listed separately because "conf" does not match a name
			// ending in ".bak".
			if (targetFile.getName().endsWith(ext)) {
				needsCheck = true;
				break;
			}
		}
		
		if (!needsCheck) {
			logger.d("correctyPathsIfNeeded - We do not need to check file " + targetFile.getAbsolutePath());
			return;
		}
		
		logger.d("correctPathsForFileIfNeeded called for file " + targetFile.getAbsolutePath());
		
		String targetContent = readFile(targetFile);
		
		if (!TextUtils.isEmpty(targetContent)) {
			logger.d("correctPathsForFileIfNeeded - modifiying file " + targetFile.getAbsolutePath());
			// Every occurrence of the old path is replaced. An empty or unreadable file is left
			// exactly as copied.
			writeFile(targetFile, targetContent.replace(falseExMMPath, rightExMMPath));
		}
	}
	
	/** 
	 * Calls destroy() if Object obj is instance of MapOverlay, never throws exceptions.
	 */
	public static void destroyOverlay(Object obj) {
		try {
			// Check if the overlay is the specific type; if it is, destroy it
			if (obj != null && obj instanceof MapOverlay) {
				MapOverlay o = (MapOverlay) obj;
				o.destroy();
			}
		}
		catch (Exception e) {
			Logger.getLogger(AppUtil.class).error("destory", e);
		}
	}
	
	/**
	 * @param sourceZipFile zip file to read from
	 * @param targetDir directory to write the unzipped file(s) into
	 * @return true if unzipping succeeded
	 */
	public static boolean unzip(File sourceZipFile, File targetDir) {
		
		boolean result = false;
		
		if (!sourceZipFile.exists()) {
			Logger.getLogger(AppUtil.class).warn("unzip - Source file doesn't exist");
			return false;
		}
		
		if (!targetDir.isDirectory()) {
			Logger.getLogger(AppUtil.class).warn("unzip - Target " + targetDir.getAbsolutePath() + " is not a directory!");
			return false;
		}
		
		// Throws any of IOException, SecurityException or Exception
		ZipInputStream zipInputStream = null;
		try {
			if (!targetDir.exists()) {
				Logger.getLogger(AppUtil.class).d("unzip - Created the target directory " + targetDir.getAbsolutePath());
				targetDir.mkdir();
	        }
			
			zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(sourceZipFile)));
			
			String targetPath = targetDir.getCanonicalPath() + File.separator;
			byte[] buffer = new byte[4096];
			int read = 0;
			ZipEntry entry;
			
			while ((entry = zipInputStream.getNextEntry()) != null) {
				// skip entries that would end up outside the target directory
				if (!new File(targetDir, entry.getName()).getCanonicalPath().startsWith(targetPath)) {
					Logger.getLogger(AppUtil.class).warn("unzip - Skipped an entry outside the target directory " + entry.getName());
					continue;
				}
				
				if (entry.isDirectory()) {
					File directory = new File(targetDir, entry.getName());
					if (!directory.exists()) {
						directory.mkdir();
					}
					Logger.getLogger(AppUtil.class).d("unzip - Created a directory " + directory.getAbsolutePath());
					continue;
				}
				
				File entryFile = new File(targetDir, entry.getName());
				FileOutputStream fileOut = new FileOutputStream(entryFile);
				try {
				
				while ((read = zipInputStream.read(buffer)) != -1) {
					fileOut.write(buffer, 0, read);
				}
				
				fileOut.flush();
				}
				finally {
					AppUtil.closeQuietly(fileOut);
				}
				Logger.getLogger(AppUtil.class).d("unzip - Unzipped a file " + entry.getName() + " to " + entryFile.getAbsolutePath());
			}
			// This is set only after every entry has been read, so an exception part way through
			// returns false even though some files may already have been written.
			result = true;
		}
		catch (IOException e) {
			Logger.getLogger(AppUtil.class).error("unzip", e);
		}
		catch (SecurityException e) {
			Logger.getLogger(AppUtil.class).error("unzip", e);
		}
		catch (Exception e) {
			Logger.getLogger(AppUtil.class).error("unzip", e);
		}
		finally {
			AppUtil.closeQuietly(zipInputStream);
		}
		return result;
	}
	
	public static boolean copyFile(InputStream in, File to) {
		return copyStreamToFile(in, to, null, false);
	}

	/**
	 * Copies the asset file or folder assetName to targetDir/targetName; a folder's entries go
	 * into that directory, recursively.
	 */
	public static void copyAssets(AssetManager assets, String targetDir, String assetName, String targetName) throws IOException {
		File target = new File(targetDir, targetName);
		String[] entries = assets.list(assetName);
		if (entries == null || entries.length == 0) {
			copyFile(assets.open(assetName), target);
			return;
		}
		createDirectory(target);
		for (String entry : entries) {
			copyAssets(assets, target.getPath(), assetName + "/" + entry, entry);
		}
	}
	
	static final Logger logger = Logger.getLogger("Util");
	
	private static boolean copyStreamToFile(InputStream in, File to, ProgressListener progressiD, boolean doProgress) {
		if (in == null || to == null) {
			logger.d("copyFile aborting, in == null || to == null");
			return false;
		}
		
		FileOutputStream fos = null;
		int read = 0;
		long total = 0;
		try {
			fos = new FileOutputStream(to, false);
			byte[] buf = new byte[1024]; // I/O buffer
			// The target is truncated first, not appended to, because the stream was opened with
			// append set to false.
			while ((read = in.read(buf)) != -1) {
				fos.write(buf, 0, read);
				total += read;
			}
			fos.flush();
			return true;
		}
		catch (FileNotFoundException e) {
			logger.error("copyFile", e);
		}
		catch (IOException e) {
			logger.error("copyFile", e);
		}
		finally {
			// The caller's input stream is closed here as well, whether or not the copy succeeds.
			closeQuietly(in);
			closeQuietly(fos);
		}
		return false;
	}
	
	public static boolean isValidEmail(String email) {
		String emailExpression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
		Pattern emailPattern = Pattern.compile(emailExpression, Pattern.CASE_INSENSITIVE);
		Matcher emailMatcher = emailPattern.matcher(email);
		return emailMatcher.matches();
	}
	
	/**
	 * Converts a number of seconds into days, hours, minutes and seconds in the given int[] index positions, 0 to 3
	 * @param timeInSeconds time to convert to elapsed time
	 * @return an integer array in the order of [days, hours, minutes, seconds]
	 */
	public static int[] toDaysHoursMinutesSeconds(long timeInSeconds) {
		int[] time = new int[4];
		// The value is split into whole days, then hours, minutes and seconds. For example, 90061
		// gives [1, 1, 1, 1], and 3599 gives [0, 0, 59, 59].
		time[0] = (int) timeInSeconds / 86400; // days
		time[1] = ((int) timeInSeconds - 86400 * time[0]) / 3600; // hours
		time[2] = ((int) timeInSeconds - 86400 * time[0] - 3600 * time[1]) / 60; // minutes
		time[3] = (int) timeInSeconds - 86400 * time[0] - 3600 * time[1] - 60 * time[2]; // seconds
		return time;
	}
	
	/**
	 * @param ctx a context to measure the default size by
	 * @return 11sp in pixels
	 */
	@SuppressWarnings("deprecation")
	public static int getDefaultTextSizePx(Context ctx, float original) {
		// 11sp is scaled by both density and font scale. For example, at a scaled density of 2.0
		// this gives 22 px.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, ctx.getResources().getDisplayMetrics());
	}
	
	/**
	 * 	@return an absolute path that points to the root extended storage folder
	 */
	public static String getExternalStoragePath() { // NO_UCD
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}
	
	/**
	 * Launches a new activity for sending a new email with the given email address
	 * @param emailAddress the recipient
	 * @param title the title of the chooser
	 */
	public static void sendEmail(Context context, String emailAddress, String title) {
		Uri mailtoUri = Uri.parse("mailto:" + emailAddress);
		Intent mailtoIntent = new Intent(Intent.ACTION_SENDTO);
		mailtoIntent.setType("message/rfc822");
		mailtoIntent.setData(mailtoUri);
		context.startActivity(Intent.createChooser(mailtoIntent, title));
	}
	
	/**
	 * @param ctx a Context to get the LocationManager from
	 * @return true if the device has GPS_PROVIDER available
	 */
	public static boolean hasGpsProvider(Context ctx) {
		LocationManager locationMgr = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
		if (locationMgr == null) {
			return false;
		}
		List<String> list = locationMgr.getAllProviders();
		return list == null ? false : list.contains(LocationManager.GPS_PROVIDER);
	}
	
	private static boolean isPackageInstalled(Context context, String packagename) {
		boolean installed = false;
		PackageManager pm = context.getPackageManager();
		try {
			// NameNotFoundException is the only sign that the package is absent. Any other
			// exception propagates.
			pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
			installed = true;
		}
		catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}
	
	/**
	 * Creates a directory (file path) with any necessary parent directories. Returns true if all succeeded; false otherwise.
	 * @param path the directory
	 */
	public static boolean createDirectory(File path) {
		boolean successRef = true;
		try {
			if (!path.exists()) {
				// An existing path counts as success without further checks, even if it is a
				// regular file.
				successRef = path.mkdirs();
			}
		}
		catch (SecurityException e) {
			logger.error("createDirectory", e);
			successRef = false;
		}
		return successRef;
	}
	
	/**
	 * Copies file contents to another file
	 * @param from File to copy
	 * @param to File to be copied to
	 * @return true if all permissions were OK and the copying succeeded, false otherwise
	 */
	private static boolean copyFileContents(File from, File to) {
		if (from == null || to == null) {
			logger.d("copyFile aborting, from == null || to == null");
			return false;
		}
		
		// deleteFile only removes an existing, writable regular file. Otherwise the old target is
		// simply overwritten when the output stream opens.
		AppUtil.deleteFile(to);
		
		FileInputStream fis = null;
		FileOutputStream fos = null;
		int read = 0;
		try {
			fis = new FileInputStream(from);
			fos = new FileOutputStream(to);
			
			byte[] buf = new byte[1024]; // I/O buffer
			while ((read = fis.read(buf)) != -1) {
				fos.write(buf, 0, read);
			}
			fos.flush();
			return true;
		}
		catch (FileNotFoundException e) {
			logger.error("copyFile", e);
		}
		catch (IOException e) {
			logger.error("copyFile", e);
		}
		finally {
			closeQuietly(fis);
			closeQuietly(fos);
		}
		
		return false;
	}
	
	/**
	 * Checks if the given string looks like an email address at least to some degree
	 */
	public static boolean looksLikeEmail(String text) {
		String trimmed = text.trim();
		if (!TextUtils.isEmpty(trimmed)) {
			int atSign = trimmed.lastIndexOf('@');
			
			if (atSign > 0 && trimmed.lastIndexOf('.') >= atSign) { // There must be a @-sign that is not the first character, with a dot after it
				boolean longEnough = (trimmed.length() - (atSign + 1)) >= 4; // at least 4 characters after the @-sign
				
				// check if actually contains a space ..
				if (longEnough && trimmed.indexOf(' ') == -1) {
					
					// check that there is only one @ ..
					int firstAndLastAt = trimmed.indexOf('@');
					
					if (trimmed.indexOf('@', firstAndLastAt + 1) == -1) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * @param section an HTML section containing &lt;b&gt; names, each followed by a text delimited by &lt;br&gt; tags
	 * @return the texts between the &lt;br&gt; tags, keyed by the &lt;b&gt; names
	 */
	public static LinkedHashMap parseBoldBrSections(String section) { // NO_UCD
		// Every <b> name must be followed by a pair of <br> tags. A repeated name replaces the
		// earlier text but keeps its first position in the map.
		LinkedHashMap sectionLinkedMap = new LinkedHashMap();
		
		while (section.contains("<br>")) { // keep scanning for <br> headers until reaching none left
			String entryName = section.substring(section.indexOf("<b>") + "<b>".length(), section.indexOf("</b>"));
			
			// Txt is everything from this <br> to the next <br>, excluding the <br>'s
			String segment = section.replaceFirst("<br>", "");
			int nextBr = segment.indexOf("<br>") + "<br>".length();
			
			int from = section.indexOf("<br>") + "<br>".length(); // entry after <br> till next <br>
			String txt = section.substring(from, nextBr);
			
			// Each entry consumes two <br> tags. nextBr was found in a copy with the first <br>
			// removed, so it equals the index of the second <br> in section. For
			// "<b>A</b><br>x<br>" the first <br> is at 8, so from is 12, nextBr is 13 and txt is
			// "x". Scanning then resumes at 17, just past the second tag.
			section = section.substring(nextBr + "<br>".length()); // cut segment from beginning of string to next <br> (included), to move on to next entry
	
			txt = txt.replaceAll("\n", "\n\n"); // double the newlines
	
			sectionLinkedMap.put(entryName, txt);
		}
		return sectionLinkedMap;
	}
	
	/**
	 * Opens the dialer with the given phone number.
	 * @param phoneNumber the number to dial, without the "tel:" prefix
	 * @param dialogTitle the title of the chooser
	 */
	public static void dialPhone(Context context, String phoneNumber, String dialogTitle) {
		String tel = "tel:" + phoneNumber.trim();
		Intent intent = new Intent(Intent.ACTION_DIAL);
		intent.setData(Uri.parse(tel));
		context.startActivity(Intent.createChooser(intent, dialogTitle));
	}
	
	/**
	 * Checks if the android version starts with 2.2
	 * @return true if this device runs on Android 2.2
	 */
	public static boolean isAndroid22() {
		// This is a prefix match on the release string, so "2.2.1" also counts.
		return Build.VERSION.RELEASE.startsWith("2.2");
	}
	
	/**
	 * @param context a Context to check the state of Network on
	 */
	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		
		if (cm == null) {
			// A missing ConnectivityManager is treated as connected, so callers do not block
			// network use in that case.
			return true;
		}
		return cm.getActiveNetworkInfo() == null ? false : cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}
	
	/**
	 * @return true if a file exists, false otherwise
	 * @param file a File to check if exists
	 */
	public static boolean fileExists(File file) {
		return file.exists();
	}
	
	/**
	 * @return - available disk size in bytes, or 0 if the external storage is not mounted writable
	 */
	public static long getAvailableExternalBytes() {
		long freeSpace = 0L;
		boolean mExternalStorageAvailable = false;
		
		String state = Environment.getExternalStorageState();
		
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			// We can read and write the media
			mExternalStorageAvailable = true;
			
		}
		else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			// We can only read the media
			mExternalStorageAvailable = false;
		}
		
		if (!mExternalStorageAvailable)
			return 0;
		
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
		// Both StatFs values are ints, so they are multiplied as doubles to avoid overflow. For
		// example, 1,000,000 blocks of 4096 bytes is 4,096,000,000, which is more than
		// Integer.MAX_VALUE.
		double sdAvailSize = (double) stat.getAvailableBlocks() * (double) stat.getBlockSize();
		freeSpace = (long) sdAvailSize;
		return freeSpace;
	}
	
	/**
	 * Returns the application resource string (strings.xml) with the given name, if there is one
	 * @param context a Context to look the resource up with
	 * @param string the name of the string resource
	 * @param dbText the text to return if no such resource is found
	 * @return a localized string that is identified with string, or if not found, dbText; string itself if context is null or string is empty
	 */
	public static String getLocalizedString(Context context, String string, String dbText) {
		if (context == null || TextUtils.isEmpty(string)) {
			return string;
		}
		int resourceId = context.getResources().getIdentifier(string, "string", context.getPackageName());
		// getIdentifier returns 0 when no string resource has that name.
		return resourceId == 0 ? dbText : context.getString(resourceId);
	}
	
	/**
	 * Reads text from the given file.
	 */
	private static String readFile(File file) {
		BufferedReader reader = null;
		StringBuilder sb = new StringBuilder();
		try {
			reader = new BufferedReader(new FileReader(file));

			String line = null;
			// Lines are rejoined with "\n" and there is no trailing newline. A line read while the
			// builder is still empty gets no separator, so leading blank lines are dropped. Files
			// rewritten by correctPathsIfNeeded inherit both effects.
			while ((line = reader.readLine()) != null) {
				if (sb.length() != 0) {
					sb.append("\n");
				}
				sb.append(line);
			}
		}
		catch (FileNotFoundException e) {
			logger.error("readFile", e);
		}
		catch (IOException e) {
			logger.error("readFile", e);
		}
		finally {
			closeQuietly(reader);
		}
		return sb.toString();
	}
	
	/**
	 * @param original a string to rot13
	 * @return String with rot13 scrambled
	 */
	public static String rot13(String original) {
		StringBuilder sb = new StringBuilder(original.length());

		// Only ASCII letters are shifted, and everything else passes through unchanged. Applying
		// rot13 twice restores the input.
		for (char c : original.toCharArray()) {
			if (c >= 'a' && c <= 'm')
				c += 13;
			else if (c >= 'n' && c <= 'z')
				c -= 13;
			else if (c >= 'A' && c <= 'M')
				c += 13;
			else if (c >= 'N' && c <= 'Z')
				c -= 13;
			sb.append(c);
		}

		return sb.toString();
	}
	
	/**
	 * @return true if the device is Xlarge and API Level is 11 or higher
	 */
	public static boolean isLargeScreenTablet(Context c) { // NO_UCD
		// Determine device size
		if ((c.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_XLARGE) == Configuration.SCREENLAYOUT_SIZE_XLARGE && Build.VERSION.SDK_INT >= 11) {
			// tablet
			return true;
		}
		else {
			// handset
			return false;
		}
	}
	
	/**
	 * @return md5 hash from a string input
	 */
	public static String md5(String s) {
		try {
			MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
			digest.update(s.getBytes());
			byte messageDigest[] = digest.digest();
			// Create Hex String
			BigInteger bi = new BigInteger(1, messageDigest);
			// BigInteger drops leading zero bytes, so the value is padded to 32 uppercase hex
			// digits to keep a fixed length of 128 bits.
			String h = String.format("%1$032X", bi);
			return h;
		}
		catch (NoSuchAlgorithmException e) {
			logger.error("md5: Failed to hash", e);
		}
		
		return "";
	}
	
	/**
	 * Wakes up the device display & screen
	 */
	public static void wakeDeviceScreen(Context context) {
		logger.d("wakeDeviceScreen called");
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		
		if (pm != null && !pm.isScreenOn()) {
			// One wake lock is created once and then reused by every call. The timed acquire
			// releases it on its own after 10 seconds.
			if (wakeLock == null) {
				wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "com.ralnoza.plan2nav.Util.WAKELOCK_KEY");
			}
			if (wakeLock != null) {
				wakeLock.acquire(10000); // 10 seconds
			}
		}
	}
	
	/**
	 * Deletes folder contents including the folder itself
	 * @param source the folder or file to delete
	 */
	public static void deleteDirectory(File source) {
		try {
			// if directory, recursive call until almost to file
			if (source.exists() && source.isDirectory()) {
				File[] files = source.listFiles();
				if (files != null) {
					// Subfolders are emptied before delete() is called on them, because
					// File.delete() does not remove a directory that still has entries.
					for (int i = 0; i < files.length; i++) {
						if (files[i].isDirectory()) {
							deleteDirectory(files[i]);
							logger.d("deleteDirectory - deleting contents of a folder " + files[i].getAbsolutePath());
						}
						
						files[i].delete();
						logger.d("deleteDirectory - deleting folder " + files[i].getAbsolutePath());
					}
				}
				source.delete();
				logger.d("deleteDirectory - deleting folder " + source.getAbsolutePath());
			}
			else if (source.exists() && !source.isDirectory()) {
				deleteFile(source);
				logger.d("deleteDirectory - deleting file " + source.getAbsolutePath());
			}
			else {
				// A path that does not exist also reaches this branch.
				logger.warn("deleteDirectory - unable to access folder " + source.getAbsolutePath());
			}
		}
		catch (Exception e) {
			// fail silently
			logger.error("deleteDirectory", e);
		}
	}
	
	/**
	 * @return true if phone is currently using DST
	 */
	public static boolean isDeviceUsingDaylightSavingTime() {
		TimeZone tz = TimeZone.getDefault();
		boolean isDST = tz.useDaylightTime() && tz.inDaylightTime(Calendar.getInstance().getTime());
		logger.d("isDeviceUsingDaylightSavingTime: " + isDST);
		return isDST;
	}
	
	/**
	 * The size in bytes of the given file, or of the contents of the given folder including its subfolders, otherwise 0
	 * @param path file or folder to get the size of
	 */
	private static long getFolderSize(File path) {
		long size = 0;
		
		if (path != null && path.canRead()) {
			
			if (path.isFile()) {
				size = path.length();
			}
			else {
				File[] files = path.listFiles();
				for (File f : files) {
					if (f.isFile()) {
						size += f.length();
					}
					else {
						// This recurses into subfolders. A readable path that is neither a file
						// nor a folder is sized from its listed entries.
						size += getFolderSize(f);
					}
				}
			}
		}
		return size;
	}
	
	/**
	 * Finds percentages that are not followed by 2 hex digits and replaces them with %25. This is because a correctly encoded %-sign is represented as two hexadecimal digits following the percent "%25", and thus any non-encoded percent followed by some more characters is not a correct encoded %-sign.
	 * @return the given String with such percent signs escaped
	 */
	public static String escapePercentSigns(String maybeUrl) {
		// Escape "wrong" %'s (ones that are not followed by 2 hex as they should be)
		if (!TextUtils.isEmpty(maybeUrl)) {
			// Only percent signs not followed by two hex digits are touched. For example "50%off"
			// becomes "50%25off", "%2F" stays as it is, and a trailing "%" becomes "%25".
			return maybeUrl.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
		}
		return maybeUrl;
	}
	
	public static boolean isMapsManagerInstalled(Context context) {
		return isPackageInstalled(context, "com.ralnoza.mapsmanager");
	}
	
	/**
	 * @param context application context
	 * @return the ExMM folder where ExMM files are stored
	 */
	public static String getExMMDataPath(Context context) {
		String exMMDataPath = "";
		
		if (isAndroid22()) {
			exMMDataPath = Environment.getExternalStorageDirectory() + File.separator + "mapsmanager" + File.separator;
		}
		else {
			// This swaps this app's package name in its external files path for the other
			// package's name. The result points at that app's matching folder under Android/data.
			exMMDataPath = context.getExternalFilesDir(null).getAbsolutePath().replace(context.getPackageName(), "com.ralnoza.mapsmanager");
		}
		return exMMDataPath;
	}
	
	/**
	 * Deletes the ExMM data folder manually on Android 2.2
	 */
	public static void cleanupExMMFilesIfNeeded(Context context) {
		if (isAndroid22()) {
			String path = getExMMDataPath(context);
			logger.d("deleteExMMFilesManuallyIfNeeded: Cleaning up the folder " + path);
			deleteDirectory(new File(path));
		}
		else {
			logger.d("deleteExMMFilesManuallyIfNeeded: No need for cleanup");
		}
	}
	
	/**
	 * Checks if the free external storage space exceeds the size of the existing ExMM data by more than 10 MB.
	 */
	public static boolean hasRoomForExMMUpgrade(Context context) {
		long freeSpace = getAvailableExternalBytes();

		// Here we use about 10 MB extra margin besides the existing install
		final long SAFE_SPACE = 1024 * 1024 * 10;

		long sizeExisting = getFolderSize(new File(getExMMDataPath(context)));
		
		logger.d("isEnoughRoomForExMMUpgrade - free space is " + (double) freeSpace / 1024 / 1024 + " MB");
		logger.d("isEnoughRoomForExMMUpgrade - existing install data size is " + (double) sizeExisting / 1024 / 1024 + " MB");
		
		// The comparison is strict. For example, 200 MB of existing data needs more than 210 MB of
		// free space.
		boolean enoughRoom = freeSpace > sizeExisting + SAFE_SPACE;
		
		logger.d("isEnoughRoomForExMMUpgrade - enoughRoom: " + enoughRoom);
		
		return enoughRoom;
	}
}

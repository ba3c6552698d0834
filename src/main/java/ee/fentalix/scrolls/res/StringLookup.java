/*
 * Looks up named strings in strings.xml files bundled as class-path resources, trying
 * locale-specific files before the default one. Resolved values go into a shared weak-keyed cache,
 * and string format arguments are applied when given.
 */
package ee.fentalix.scrolls.res;

import android.content.Context;
import android.text.TextUtils;

import ee.fentalix.scrolls.Logger;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class StringLookup {

	private static Locale currentLocale;
	/**
	 * Resource paths that exist for the current locale, in lookup order.
	 */
	private static List resourceFiles = new ArrayList();
	private static WeakHashMap cache = new WeakHashMap();

	// Looks up a string by name in the bundled strings.xml files for the current locale.
	public static String getString(Context context, String key, Object... args) {
		String value = null;
		Locale locale = context.getResources().getConfiguration().locale;
		// The file list is rebuilt on a locale change or whenever the cache is empty. Because the
		// keys are weakly held, entries can vanish once nothing else refers to them.
		if (!locale.equals(currentLocale) || cache.isEmpty()) {
			cache.clear();
			currentLocale = locale;
			resourceFiles.clear();
			ArrayList list = new ArrayList();
			// For English in the United States, this builds "/values-en-rUS/strings.xml", then
			// "/values-en/strings.xml", then "/values/strings.xml".
			String stringsResource = "/values-" + locale.getLanguage() + "-r" + locale.getCountry() + File.separator + "strings.xml";
			list.add(stringsResource);
			String stringsResource2 = "/values-" + locale.getLanguage() + File.separator + "strings.xml";
			list.add(stringsResource2);
			list.add("/values" + File.separator + "strings.xml");
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				String r = (String) iterator.next();
				// Opening the stream here only tests whether the file exists; each lookup below
				// opens the file again.
				InputStream is = StringLookup.class.getResourceAsStream(r);
				if (is != null) {
					resourceFiles.add(r);
					com.google.android.gms.ads.a.a.a(is);
				}
			}
		}
		value = (String) cache.get(key);
		if (value == null) {
			Iterator iter = resourceFiles.iterator();
			// The first file that holds the key wins, so region-specific values take priority over
			// language and default values.
			while (iter.hasNext()) {
				String file = (String) iter.next();
				value = findStringInStream(StringLookup.class.getResourceAsStream(file), key);
				if (value != null) {
					break;
				}
			}
		}
		// Formatting is skipped for a null or empty value, or when no arguments are given.
		if (!TextUtils.isEmpty(value) && args != null && args.length > 0) {
			value = String.format(value, args);
		}
		return value;
	}

	private static String findStringInStream(InputStream stream, String key) {
		String value;
		if (stream == null || TextUtils.isEmpty(key)) {
			Logger.getLogger("Res").debug("getString: is == null || TextUtils.isEmpty(id)");
			value = null;
		} else {
			try {
				XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
				XmlPullParser parser = factory.newPullParser();
				parser.setInput(stream, null);
				int eventType = parser.getEventType();
				// Scans the parser's events until a string element whose name attribute equals the
				// key, and reads its text. It returns null at the end of the document.
				while (true) {
					if (eventType == XmlPullParser.END_DOCUMENT) {
						value = null;
						break;
					}
					if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equalsIgnoreCase("string")) {
						if (key.equals(parser.getAttributeValue(null, "name"))) {
							value = parser.nextText();
							cache.put(key, value);
							break;
						}
					}
					eventType = parser.next();
				}
			} catch (Exception e) {
				value = null;
			} finally {
				com.google.android.gms.ads.a.a.a(stream);
			}
		}
		return value;
	}
}

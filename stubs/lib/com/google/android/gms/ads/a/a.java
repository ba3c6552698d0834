package com.google.android.gms.ads.a;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the helper class bundled in the Play-services ads library, which no registry
 * serves: builds a status-bar notification, parses a key=value&amp;... answer and closes quietly.
 */
public final class a {

	private static final String CHANNEL = "plan2nav";

	private a() {
	}

	public static Notification a(Context context, String title, String text, int number, int icon,
			Bitmap largeIcon, PendingIntent intent, boolean ongoing) {
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= 26) {
			NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			manager.createNotificationChannel(new NotificationChannel(CHANNEL, title, NotificationManager.IMPORTANCE_LOW));
			builder = new Notification.Builder(context, CHANNEL);
		} else {
			builder = new Notification.Builder(context);
		}
		builder.setContentTitle(title).setContentText(text).setSmallIcon(icon).setLargeIcon(largeIcon)
				.setContentIntent(intent).setOngoing(ongoing);
		if (number > 0) {
			builder.setNumber(number);
		}
		return builder.build();
	}

	/** Splits "k1=v1&amp;k2=v2" into a map; a pair without '=' maps its key to the empty string. */
	public static Map c(String text) {
		Map result = new HashMap();
		if (text == null) {
			return result;
		}
		for (String pair : text.trim().split("&")) {
			if (pair.length() == 0) {
				continue;
			}
			int eq = pair.indexOf('=');
			result.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
		}
		return result;
	}

	public static void a(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (Exception ignored) {
			}
		}
	}
}

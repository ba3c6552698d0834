package com.analytics.agent;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the analytics agent, which no registry serves: it keeps the events of this run in
 * memory and sends nothing.
 */
public final class AnalyticsAgent {

	private static final StringBuilder events = new StringBuilder();

	private AnalyticsAgent() {
	}

	public static void startSession(Context context, String apiKey) {
		logEvent("session");
	}

	public static void onStartSession(Context context) {
		logEvent("start " + context.getClass().getSimpleName());
	}

	public static void onEndSession(Context context) {
		logEvent("end " + context.getClass().getSimpleName());
	}

	public static void onScreenClosed() {
		logEvent("screen closed");
	}

	public static void logEvent(String event) {
		logEvent(event, null);
	}

	public static synchronized void logEvent(String event, Map params) {
		events.append(event).append(params == null ? "" : params.toString()).append('\n');
	}
}

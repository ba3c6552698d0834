/*
 * Every getLogger overload ends in getLogger(String), which builds a new instance of the
 * configured class by reflection and then sets its tag, so each call returns a separate object.
 * All public log methods feed write, which filters by level and dispatches to the abstract hooks
 * that the subclass implements. Both static settings are global. The level is read on every write,
 * so it affects existing loggers too, while a new logger class only affects later getLogger calls.
 */
package ee.fentalix.scrolls;

import android.util.Log;

/**
 * A named logger. Instances are made of the class given to setLoggerClass, which writes the
 * messages; those below the level given to setLogLevel (android.util.Log levels) are dropped.
 * The letter methods are short names: e error, d debug.
 */
public abstract class Logger {

	private static Class<? extends Logger> loggerClass = AndroidLogger.class;
	/**
	 * VERBOSE is the lowest android.util.Log level, so by default no message is dropped.
	 */
	private static int logLevel = Log.VERBOSE;

	private String tag;

	public static void setLoggerClass(Class<? extends Logger> loggerClass) {
		Logger.loggerClass = loggerClass;
	}

	public static void setLogLevel(int logLevel) {
		Logger.logLevel = logLevel;
	}

	public static Logger getLogger(String tag) {
		Logger logger;
		try {
			// Needs an accessible no-argument constructor; any failure to construct falls back to
			// AndroidLogger instead of throwing.
			logger = loggerClass.newInstance();
		} catch (Exception e) {
			logger = new AndroidLogger();
		}
		logger.tag = tag;
		return logger;
	}

	public static Logger getLogger(Class<?> type) {
		return getLogger(type.getName());
	}

	/**
	 * Tags with the runtime class's full name; for example, a String owner gives the tag
	 * "java.lang.String".
	 */
	public static Logger getLogger(Object owner) {
		return getLogger(owner.getClass());
	}

	public static Logger getInstance(String tag) {
		return getLogger(tag);
	}

	public static Logger of(Object owner) {
		return getLogger(owner);
	}

	protected abstract void logError(String tag, String message);

	protected abstract void logErrorWithCause(String tag, String message, Throwable t);

	protected abstract void logDebug(String tag, String message);

	protected abstract void logDebugWithCause(String tag, String message, Throwable t);

	protected abstract void logWarning(String tag, String message);

	protected abstract void logWarningWithCause(String tag, String message, Throwable t);

	protected abstract void logInfo(String tag, String message);

	private void write(int level, String message, Throwable t) {
		// After setLogLevel(Log.WARN), debug and info calls return here while warn and error pass
		// through.
		if (level < logLevel) {
			return;
		}
		if (level == Log.DEBUG) {
			if (t == null) logDebug(tag, message); else logDebugWithCause(tag, message, t);
		} else if (level == Log.INFO) {
			// INFO has no hook that takes a cause, so the throwable's toString is appended
			// instead, for example "msg: java.io.IOException: x".
			logInfo(tag, t == null ? message : message + ": " + t);
		} else if (level == Log.WARN) {
			if (t == null) logWarning(tag, message); else logWarningWithCause(tag, message, t);
		} else {
			// Of the public methods, only the ERROR ones reach this branch.
			if (t == null) logError(tag, message); else logErrorWithCause(tag, message, t);
		}
	}

	public void debug(String message) { write(Log.DEBUG, message, null); }
	public void debug(String message, Throwable t) { write(Log.DEBUG, message, t); }
	public void d(String message) { write(Log.DEBUG, message, null); }
	public void d(String message, Throwable t) { write(Log.DEBUG, message, t); }
	public void logDebug(String message) { write(Log.DEBUG, message, null); }
	public void info(String message) { write(Log.INFO, message, null); }
	public void info(String message, Throwable t) { write(Log.INFO, message, t); }
	public void warn(String message) { write(Log.WARN, message, null); }
	public void warn(String message, Throwable t) { write(Log.WARN, message, t); }
	public void error(String message) { write(Log.ERROR, message, null); }
	public void error(String message, Throwable t) { write(Log.ERROR, message, t); }
	public void e(String message) { write(Log.ERROR, message, null); }
	public void e(String message, Throwable t) { write(Log.ERROR, message, t); }
	/**
	 * These aliases all log at ERROR, whatever their names suggest.
	 */
	public void log(String message, Throwable t) { write(Log.ERROR, message, t); }
	public void logError(String message, Throwable t) { write(Log.ERROR, message, t); }
	public void exception(String message, Throwable t) { write(Log.ERROR, message, t); }
	public void logException(String message, Throwable t) { write(Log.ERROR, message, t); }
}

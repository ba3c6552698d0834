package ee.fentalix.scrolls;

import android.util.Log;

public class AndroidLogger extends Logger {
    
	/**
	 * Shared by all loggers; when true, tags are cut to their last dotted segment before logging.
	 */
	private static boolean useShortTags = true;
	
    // Strips a fully qualified tag down to the part after the last '.'
    private static String simpleTagName(String tag) {
    	String res = tag;
    	if (useShortTags) {
    		// With no '.', lastIndexOf gives -1 and the whole tag is kept, and "ee.fentalix.Foo"
    		// becomes "Foo". A null tag throws here.
    		int index = tag.lastIndexOf('.');
    		res = tag.substring(index + 1, tag.length());
    	}
    	return res;
    }
    
	@Override
	protected final void logError(String tag, String message) {
		Log.e(simpleTagName(tag), message);
	}

	@Override
	protected final void logErrorWithCause(String tag, String message, Throwable t) {
		Log.e(simpleTagName(tag), message, t);
	}

	@Override
	protected final void logDebug(String tag, String message) {
		Log.d(simpleTagName(tag), message);
	}

	@Override
	protected final void logDebugWithCause(String tag, String message, Throwable t) {
		Log.d(simpleTagName(tag), message, t);
	}

	@Override
	protected final void logWarning(String tag, String message) {
		Log.w(simpleTagName(tag), message);
	}	

	@Override
	protected final void logWarningWithCause(String tag, String message, Throwable t) {
		Log.w(simpleTagName(tag), message, t);
	}
	
	@Override
	protected final void logInfo(String tag, String message) {
		Log.i(simpleTagName(tag), message);
	}

}

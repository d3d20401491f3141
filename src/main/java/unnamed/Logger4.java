/*
 * Logging helpers that prefix tags with TRuntime. and write a formatted message only when that tag
 * is loggable at the given level.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

public final class Logger4 {
    public static String tagFor(String tag) {
        // Before API 26 the tag is cut to 23 characters; after the 9-character prefix a
        // 20-character tag keeps only its first 14.
        if (Build.VERSION.SDK_INT < 26) {
            String newTag = "TRuntime." + tag;
            if (newTag.length() > 23) {
                newTag = newTag.substring(0, 23);
            }

            return newTag;
        } else {
            return "TRuntime." + tag;
        }
    }

    public static void logDebug(String tag, String format, Object arg) {
        String newTag = tagFor(tag);

        // The message is formatted only after isLoggable passes, so disabled levels skip the
        // String.format work.
        if (Log.isLoggable(newTag, Log.DEBUG)) {
            Log.d(newTag, String.format(format, new Object[]{arg}));
        }

    }

    public static void logInfo(String tag, String format, Object arg) {
        String newTag = tagFor(tag);
        if (Log.isLoggable(newTag, Log.INFO)) {
            Log.i(newTag, String.format(format, new Object[]{arg}));
        }
    }

    public static void logError(String tag, String message, Throwable t) {
        String newTag = tagFor(tag);

        if (Log.isLoggable(newTag, Log.ERROR)) {
            android.util.Log.e(newTag, message, t);
        }
    }
}

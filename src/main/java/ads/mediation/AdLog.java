/*
 * Writes diagnostic messages to the Android log under the "Ads" tag, after first checking the
 * level with isLoggable. Debug, error and warning text longer than 4000 characters is split by a
 * LogChunkIterator built on the shared logger. The first chunk is logged under "Ads" and every
 * later chunk under "Ads-cont". Messages that carry a throwable are never split. logException
 * builds a fixed "#007" remote-call message with buildRemoteCallError and logs it as a warning.
 */
package ads.mediation;

import android.util.Log;
import checks.Diagnostics;
import logging.DefaultLogSink;

public abstract class AdLog {

    public static final LogConfig logger =
            new LogConfig(new DefaultLogSink());

    public static String buildRemoteCallError() {
        // Index 3 is a frame a few calls above this method. The length check below keeps a shallow
        // stack from indexing out of range.
        StackTraceElement[] stackTarr = Thread.currentThread().getStackTrace();
        String res = "#007 Could not call remote method.";

        if (stackTarr.length >= 4) {
            // With at least four frames, the message gets the "@" form followed by that frame's
            // line number. Otherwise the plain message is returned.
            res = Diagnostics.concat("#007 Could not call remote method. @",
                    stackTarr[3].getLineNumber());
        }
        return res;
    }

    /**
     * Warn and error always pass. Lower levels such as debug need the "Ads" tag
     * enabled.
     */
    public static boolean isLoggable(int level) {
        // Log.WARN is 5 and Log.ERROR is 6, so those levels return true before the tag is ever
        // checked.
        return level >= Log.WARN || Log.isLoggable("Ads", level);
    }

    public static void logDebug(String message) {
        if (isLoggable(Log.DEBUG)) {
            // A null or short message goes straight to Log.d. A 9000-character message takes the
            // chunked path instead.
            if (message != null && message.length() > 4000) {
                LogChunkIterator iterator = new LogChunkIterator(logger, message);
                boolean flag = true;

                while (iterator.hasNext()) {
                    String split = (String) iterator.next();
                    if (flag) {
                        Log.d("Ads", split);
                    } else {
                        Log.d("Ads-cont", split);
                    }

                    // Cleared after the first chunk, so only that chunk keeps the plain "Ads" tag.
                    flag = false;
                }
            } else {
                Log.d("Ads", message);
            }
        }
    }

    public static void logError(String message) {
        if (isLoggable(Log.ERROR)) {
            // Same chunking rule as logDebug, but every chunk is written at error level.
            if (message != null && message.length() > 4000) {
                LogChunkIterator iterator = new LogChunkIterator(logger, message);
                boolean flag = true;

                while (iterator.hasNext()) {
                    String split = (String) iterator.next();
                    if (flag) {
                        Log.e("Ads", split);
                    } else {
                        Log.e("Ads-cont", split);
                    }

                    flag = false;
                }
            } else {
                Log.e("Ads", message);
            }
        }
    }

    public static void logErrorWithThrowable(String message, Throwable throwable) {
        if (AdLog.isLoggable(Log.ERROR)) {
            Log.e("Ads", message, throwable);
        }
    }

    public static void logWarning(String message) {
        if (AdLog.isLoggable(Log.WARN)) {
            // The condition is inverted compared with the other two methods, but the split is the
            // same: null or at most 4000 characters is logged whole.
            if (message == null || message.length() <= 4000) {
                Log.w("Ads", message);
            } else {
                LogChunkIterator iterator = new LogChunkIterator(logger, message);

                boolean flag = true;

                while (iterator.hasNext()) {
                    String split = (String) iterator.next();

                    if (flag) {
                        Log.w("Ads", split);
                    } else {
                        Log.w("Ads-cont", split);
                    }

                    flag = false;
                }
            }
        }

    }

    public static void logWarningWithThrowable(String message, Throwable throwable) {
        if (AdLog.isLoggable(Log.WARN)) {
            Log.w("Ads", message, throwable);
        }
    }

    public static void logException(Exception exception) {
        if (AdLog.isLoggable(Log.WARN)) {
            if (exception != null) {
                // The return stops a non-null exception from also reaching the plain logWarning
                // call below, so the message is logged once.
                logWarningWithThrowable(buildRemoteCallError(), exception);
                return;
            }

            logWarning(buildRemoteCallError());
        }
    }

}

/*
 * Logs caught throwables at error level under a tag taken once, at construction, from the
 * context's package name.
 */
package ocrscreen;

import android.content.Context;
import android.util.Log;

/** Writes the exceptions that the OCR screen catches to the log, under the app's package name. */
public final class ErrorLogger {
    public final String tag;

    public ErrorLogger(Context context) {
        this.tag = context.getPackageName();
    }

    public void logException(Throwable e) {
        // String.valueOf turns a null message into the text "null", so a throwable without a
        // message still logs, with its stack trace.
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}

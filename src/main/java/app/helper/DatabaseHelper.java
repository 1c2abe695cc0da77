/*
 * Stores the application context, which outlives any activity, in the static ViewUtils.appContext.
 */
package app.helper;

import android.content.Context;

import ui.ViewUtils;

/** Keeps the application context where DictionaryDatabase looks for it. */
public final class DatabaseHelper {
    public DatabaseHelper(Context context) {
        ViewUtils.appContext = context.getApplicationContext();
    }
}

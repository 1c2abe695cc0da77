/*
 * A single process-wide instance with typed reads and writes on a SharedPreferences that other
 * code must assign before any accessor is called.
 */
package ocrscreen;

import android.content.Context;
import android.content.SharedPreferences;

/** The context and default preferences that the OCR screens share, with short accessors. */
public final class OcrPreferences {
    private static final OcrPreferences INSTANCE = new OcrPreferences();

    public Context context;
    public SharedPreferences prefs;

    public static OcrPreferences instance() {
        return INSTANCE;
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        // A missing key reads as false.
        return prefs.getBoolean(key, false);
    }

    public void putString(String key, String value) {
        // apply makes the value visible to later reads at once and writes it to disk in the
        // background.
        prefs.edit().putString(key, value).apply();
    }
}

/*
 * Static helpers for string concatenation, a null check on one element, and a debug log line.
 */
package checks;

import android.util.Log;

/** String joining and small runtime checks used where Kotlin would inline them. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static String concat(String prefix, Object value) {
        // Java concatenation, so a null value yields the text "null"; for example, "id=" + null
        // gives "id=null".
        return prefix + value;
    }

    /** Fails on a null element, as a cast to a non-null type would. */
    public static void checkElement(Object element) {
        if (element == null) {
            throw new NullPointerException("null element");
        }
    }

    public static void log(Object value) {
        Log.d("Diagnostics", String.valueOf(value));
    }
}

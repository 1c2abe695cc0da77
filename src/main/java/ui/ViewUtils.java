/*
 * A static holder with no instances; appContext stays null until assigned and is read by
 * DatabaseProvider on first use.
 */
package ui;

import android.content.Context;

/** Holds the application context, set by DatabaseHelper. */
public final class ViewUtils {
    public static Context appContext;

    private ViewUtils() {
    }
}

/*
 * Mutable static state that screens share for the life of the process: the chosen word, the word
 * of the day, notification lists, OCR language settings and two progress dialogs. A value written
 * by one screen is what the next reader sees.
 */
package config;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

/** Values the screens share while the app runs. */
public final class AppConstants {
    /** Id of the word MeaningWordActivity shows. */
    public static String selectedWordId;
    /** 1 favourites, 2 history: the list screen shown last. */
    public static int CURR_SCREEN;
    public static boolean showAdOnBack;
    /** The word of the day: set by MyNotificationPublisher. */
    public static String wordId;
    public static String word;
    public static String meaning;
    /** Filled by NotificationDatabase.getNotifications(). */
    public static final ArrayList<String> notificationIds = new ArrayList<>();
    public static final ArrayList<String> notificationWords = new ArrayList<>();
    /** OCR: display name of the recognition language, and the target of a translation. */
    public static String currentLanguage = "English";
    public static String translationLang = "en";
    /**
     * Must be assigned before showProgressDialog is called; while it is null, that call throws
     * NullPointerException.
     */
    public static ProgressDialog progressDialog;
    public static ProgressDialog translateDialog;

    private AppConstants() {
    }

    public static void showProgressDialog() {
        progressDialog.show();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null and the result is false; an active network that
        // is not connected also gives false.
        return info != null && info.isConnected();
    }
}

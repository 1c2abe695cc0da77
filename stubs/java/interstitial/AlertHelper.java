// Stand-in for the Google Mobile Ads SDK's interstitial ad (not available here): every load fails
// with "no fill", so no AlertHelper is ever handed out and nothing is shown.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import java.util.function.Consumer;

import O0.j_2;
import W0.b_2;
import h1.a_2;

/** A full-screen (interstitial) ad. */
public class AlertHelper {
    public a_2 listener;

    /** Asks for an ad; the callback hears "no fill" on the main thread once the caller has returned. */
    public static void load(Context context, String adUnitId, AdRequest request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.E(j_2.noFill()));
    }

    /** The same load for callers that only want the loaded ad. */
    public static void load(Context context, String adUnitId, AdRequest request, Consumer<AlertHelper> onLoaded) {
        load(context, adUnitId, request, new b_2() {
            @Override
            public void H(Object ad) {
                onLoaded.accept((AlertHelper) ad);
            }
        });
    }

    /** Shows the ad when there is one; false when there is none. */
    public static boolean showDialogOnly(Activity activity, AlertHelper helper) {
        if (helper == null) {
            return false;
        }
        helper.show(activity);
        return true;
    }

    public void setListener(a_2 listener) {
        this.listener = listener;
    }

    /** The stand-in never loads an ad, so there is never one to show. */
    public void show(Activity activity) {
    }
}

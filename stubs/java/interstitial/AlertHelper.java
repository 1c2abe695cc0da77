// Stand-in for the Google Mobile Ads SDK's interstitial ad (not available here): every load fails
// with "no fill", so no AlertHelper is ever handed out and nothing is shown.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import java.util.function.Consumer;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** A full-screen (interstitial) ad. */
public class AlertHelper {
    public FullScreenContentCallback listener;

    /** Asks for an ad; the callback hears "no fill" on the main thread once the caller has returned. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // No request is sent, and any calling thread is accepted. The SDK's load requests an ad
        // over the network and must be called on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    /** The same load for callers that only want the loaded ad. */
    public static void load(Context context, String adUnitId, AdRequest request, Consumer<AlertHelper> onLoaded) {
        load(context, adUnitId, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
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

    public void setListener(FullScreenContentCallback listener) {
        this.listener = listener;
    }

    /** The stand-in never loads an ad, so there is never one to show. */
    public void show(Activity activity) {
    }
}

/*
 * Holds at most one loaded ad and two flags. loadAd asks for an ad unless one is loading or
 * already waiting. showAdIfAvailable shows the waiting ad, or, when there is none, calls back at
 * once and starts a load. After the ad closes or fails to show, it is dropped, the callback runs
 * and the next load starts, so each ad is shown at most once.
 */
package openad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.teltator.arabicdictionary.openapp.MyApplication;

import adcallback.OpenAdCallback;
import interstitial.AlertHelper;

/**
 * The app-open ad of MyApplication (ad unit {@code openAdUnitId}): shown when the app comes to the
 * foreground if one has loaded; otherwise one is asked for, for the next time.
 */
public final class AppOpenAdManager {
    public final MyApplication application;
    public AlertHelper appOpenAd;
    /**
     * True from the request until either load callback runs.
     */
    public boolean isLoadingAd;
    public boolean isShowingAd;

    public AppOpenAdManager(MyApplication application) {
        this.application = application;
    }

    public final void loadAd(Context context) {
        // Avoids duplicate requests and keeps an ad that hasn't been shown from being replaced.
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        AlertHelper.load(context, application.openAdUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // appOpenAd stays null, so the next showAdIfAvailable starts another load.
                isLoadingAd = false;
                Log.d("MyApplication", "App open ad failed to load: " + error);
            }

            @Override
            public void onAdLoaded(Object ad) {
                isLoadingAd = false;
                // The ad comes as an Object and is cast to AlertHelper.
                appOpenAd = (AlertHelper) ad;
            }
        });
    }

    public final void showAdIfAvailable(Activity activity, OpenAdCallback callback) {
        // While an ad is on screen, a second call returns without calling its callback.
        if (isShowingAd) {
            return;
        }
        if (appOpenAd == null) {
            // The callback runs before the load is requested, so the caller never waits for the
            // network.
            callback.onShowAdComplete();
            loadAd(activity);
            return;
        }
        appOpenAd.setListener(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Cleared before loadAd, whose guard would otherwise skip the new request.
                appOpenAd = null;
                isShowingAd = false;
                callback.onShowAdComplete();
                loadAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                // A failure to show gets the same cleanup as a dismissal, so the callback still
                // runs.
                onAdDismissedFullScreenContent();
            }
        });
        // Set before show, so a call that arrives while the ad opens returns at the guard.
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}

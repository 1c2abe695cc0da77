// Stand-in for the Google Mobile Ads SDK (not available here).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** A full-screen ad's load callback: onAdFailedToLoad on failure, onAdLoaded with the loaded ad. */
public abstract class InterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /**
     * The parameter is Object here; the SDK's InterstitialAdLoadCallback gets an InterstitialAd.
     */
    public void onAdLoaded(Object ad) {
    }
}

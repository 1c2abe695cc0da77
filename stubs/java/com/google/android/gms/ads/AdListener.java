// Stand-in for the Google Mobile Ads SDK (not available here).
package com.google.android.gms.ads;

/** An ad listener; onAdFailedToLoad is told that a load failed. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}

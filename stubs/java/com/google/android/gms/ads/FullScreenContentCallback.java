// Stand-in for the Google Mobile Ads SDK (not available here).
package com.google.android.gms.ads;

/** A full-screen ad's callback: clicked, dismissed, failed to show, impression, shown. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}

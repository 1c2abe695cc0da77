// Stand-in for the Google Mobile Ads SDK (not available here).
package com.google.android.gms.ads.initialization;

/** Told when MobileAds.initialize has completed. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}

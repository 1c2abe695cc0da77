// Stand-in for the Google Mobile Ads SDK (not available here).
package com.google.android.gms.ads.initialization;

/** The result of MobileAds.initialize; the stand-in has no adapters to report. */
public final class InitializationStatus {
}

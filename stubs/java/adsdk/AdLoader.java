// Stand-in for the Google Mobile Ads SDK (not available here): the native-ad loader of the about-us screen, which gets no ad.
package adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adclient.AdLoaderFallbackParcel;
import adclient.AdRequestParcel;
import adclient.NativeAdLoaderBuilder;
import com.google.android.gms.ads.LoadAdError;

/** Loads native ads; the stand-in has no fill, so only the builder's ad listener is told, with "no fill". */
public final class AdLoader {
    private final NativeAdLoaderBuilder builder;

    public AdLoader(Context context, NativeAdLoaderBuilder builder) {
        this.builder = builder;
    }

    public AdLoader(Context context, AdLoaderFallbackParcel fallback) {
        // The fallback is ignored, so loadAd on this loader calls no listener at all.
        this.builder = null;
    }

    public void loadAd(AdRequestParcel request) {
        if (builder != null && builder.adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> builder.adListener.listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }
}

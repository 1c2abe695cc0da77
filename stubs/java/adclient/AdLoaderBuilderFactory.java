// Stand-in for the Google Mobile Ads SDK (not available here): the native-ad loader of the about-us screen, which gets no ad.
package adclient;

import android.content.Context;

import ads.mediation.AdapterCreatorDescriptor;

/** Makes a native-ad loader builder for one ad unit. */
public final class AdLoaderBuilderFactory {
    public final String adUnitId;

    public AdLoaderBuilderFactory(AdServiceBridge bridge, Context context, String adUnitId, AdapterCreatorDescriptor creator) {
        this.adUnitId = adUnitId;
    }

    public Object create(Context context, boolean remote) {
        return new NativeAdLoaderBuilder(adUnitId);
    }
}

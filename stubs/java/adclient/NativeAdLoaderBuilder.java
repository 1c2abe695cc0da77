// Stand-in for the Google Mobile Ads SDK (not available here): the native-ad loader of the about-us screen, which gets no ad.
package adclient;

import adinternal.AdapterNativeListener;
import ads.mediation.AdConfigParcel;
import ads.mediation.CustomTemplateClickListener;
import ads.mediation.CustomTemplateRenderer;

/** Collects a native-ad loader's listeners and options; build() hands it to AdLoader. */
public final class NativeAdLoaderBuilder {
    public final String adUnitId;
    public AdapterNativeListener nativeListener;
    public String customFormatId;
    public CustomTemplateRenderer customFormatListener;
    public CustomTemplateClickListener customClickListener;
    public AdConfigParcel options;
    public AdListenerStub adListener;

    public NativeAdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(AdapterNativeListener listener) {
        this.nativeListener = listener;
    }

    public void addCustomFormatListener(String formatId, CustomTemplateRenderer onLoaded, CustomTemplateClickListener onClick) {
        this.customFormatId = formatId;
        this.customFormatListener = onLoaded;
        this.customClickListener = onClick;
    }

    public void setNativeAdOptions(AdConfigParcel options) {
        this.options = options;
    }

    public void setAdListener(AdListenerStub listener) {
        this.adListener = listener;
    }

    public NativeAdLoaderBuilder build() {
        return this;
    }
}

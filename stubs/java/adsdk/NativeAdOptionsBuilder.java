// Stand-in for the Google Mobile Ads SDK (not available here): the native-ad loader of the about-us screen, which gets no ad.
package adsdk;

/** Options for native ads' video. */
public final class NativeAdOptionsBuilder {
    public boolean startMuted;
    public boolean customControls;
    public boolean clickToExpand;
}

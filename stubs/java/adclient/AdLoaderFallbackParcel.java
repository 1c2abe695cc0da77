// Stand-in for the Google Mobile Ads SDK (not available here): the native-ad loader of the about-us screen, which gets no ad.
package adclient;

/** The loader used when building the real one failed: it loads nothing. */
public final class AdLoaderFallbackParcel {
    public AdLoaderFallbackParcel(AdFallbackBuilder builder) {
    }
}

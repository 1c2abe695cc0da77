// Stand-in for the Google Mobile Ads SDK (not available here): the native-ad loader of the about-us screen, which gets no ad.
package adclient;

/** Builder of the loader used when building the real one failed. */
public final class AdFallbackBuilder {
}

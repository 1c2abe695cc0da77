// Stand-in for the Google Mobile Ads SDK (not available here): the native-ad loader of the about-us screen, which gets no ad.
package adclient;

/** Holds the process's ad service link. */
public final class AdServiceHolder {
    public static final AdServiceHolder instance = new AdServiceHolder();
    public final AdServiceBridge bridge = new AdServiceBridge();
}

// Stand-in for the Google Mobile Ads SDK (not available here): the native-ad loader of the about-us screen, which gets no ad.
package adclient;

/** The link to the ad service that makes loader builders. */
public final class AdServiceBridge {
}

// Stand-in for the Google Mobile Ads SDK (not available here): the native-ad loader of the about-us screen, which gets no ad.
package adclient;

import java.util.HashSet;

/** Builds a native-ad request: the test devices. */
public final class AdRequestBuilderImpl {
    public final HashSet<String> testDevices = new HashSet<>();
}

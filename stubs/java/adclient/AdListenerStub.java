// Stand-in for the Google Mobile Ads SDK (not available here): the native-ad loader of the about-us screen, which gets no ad.
package adclient;

import O0.c_2;

/** Carries the app's ad listener to the loader. */
public final class AdListenerStub {
    public final c_2 listener;

    public AdListenerStub(c_2 listener) {
        this.listener = listener;
    }
}

// Stand-in for the Google Mobile Ads SDK (not available here): the native-ad loader of the about-us screen, which gets no ad.
package adclient;

import com.google.android.gms.ads.AdListener;

/** Carries the app's ad listener to the loader. */
public final class AdListenerStub {
    public final AdListener listener;

    public AdListenerStub(AdListener listener) {
        this.listener = listener;
    }
}

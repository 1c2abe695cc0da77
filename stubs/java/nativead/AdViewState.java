// Stand-in for the Google Mobile Ads SDK (not available here): the native-ad loader of the about-us screen, which gets no ad.
package nativead;

/** A shown native ad's view state; destroy() releases it. */
public final class AdViewState {
    public void destroy() {
    }
}

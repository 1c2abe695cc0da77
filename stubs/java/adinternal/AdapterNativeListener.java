// Stand-in for the Google Mobile Ads SDK (not available here): the native-ad loader of the about-us screen, which gets no ad.
package adinternal;

import app.callbacks.AboutUsHolder;

/** Would hand a loaded native ad to the about-us screen; the stand-in loads none. */
public final class AdapterNativeListener {
    public final int kind;
    public final AboutUsHolder holder;

    public AdapterNativeListener(int kind, AboutUsHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }
}

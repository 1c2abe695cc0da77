// Stand-in for the Google Mobile Ads SDK (not available here).
package com.google.android.gms.ads;

/** An ad request; the stand-in's requests carry nothing, since no ad is served. */
public final class AdRequest {
    /** Builds an AdRequest. */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for the Google Mobile Ads SDK (not available here): the native-ad loader of the about-us screen, which gets no ad.
package adclient;

/** A built native-ad request. */
public final class AdRequestParcel {
    public final AdRequestBuilderImpl builder;

    public AdRequestParcel(AdRequestBuilderImpl builder) {
        this.builder = builder;
    }
}

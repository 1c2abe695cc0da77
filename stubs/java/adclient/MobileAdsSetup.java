// Stand-in for the Google Mobile Ads SDK (not available here).
package adclient;

/** The SDK's process-wide setup object. */
public final class MobileAdsSetup {
    private static final MobileAdsSetup INSTANCE = new MobileAdsSetup();

    public static MobileAdsSetup getInstance() {
        return INSTANCE;
    }
}

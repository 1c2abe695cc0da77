package ads.mediation;

/**
 * Receiving side of AdOverlayApi, under the IAdOverlay interface name that AdOverlayProxy uses.
 */
public abstract class AdOverlayStub extends DescriptorStub implements AdOverlayApi {

    protected AdOverlayStub() {
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    public static final int STUB_VERSION =
            0;

}

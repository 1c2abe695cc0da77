package ads.mediation;

/**
 * Receiving side of AdOverlayApi; passes a null descriptor to DescriptorStub.
 */
public abstract class AdOverlayStub extends DescriptorStub implements AdOverlayApi {

    protected AdOverlayStub() {
        super(null);
    }

    public static final int STUB_VERSION =
            0;

}

/*
 * Abstract receiving stub for OfflineUtils that passes a null descriptor up to DescriptorStub.
 */
package ads.mediation;

public abstract class OfflineUtilsStub extends DescriptorStub implements OfflineUtils {

    protected OfflineUtilsStub() {
        super(null);
    }

    public static final int STUB_VERSION =
            0;

}

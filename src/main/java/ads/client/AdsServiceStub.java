/*
 * Abstract AdsServiceInterface stub built with a null descriptor; its FLAGS constant is always 0.
 */
package ads.client;

import ads.mediation.DescriptorStub;

public abstract class AdsServiceStub extends DescriptorStub implements AdsServiceInterface {
    public static final int FLAGS;

    static {
        FLAGS = 0;
    }

    protected AdsServiceStub() {
        super(null);
    }
}

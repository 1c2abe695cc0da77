/*
 * Abstract receiving stub for CustomTemplateListener, created with a null descriptor and version
 * constant 0.
 */
package ads.mediation;

public abstract class CustomTemplateListenerStub extends DescriptorStub implements CustomTemplateListener {
    public static final int STUB_VERSION =
            0;

    protected CustomTemplateListenerStub() {
        super(null);
    }

}

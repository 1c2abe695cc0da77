// Stand-in for the Google Mobile Ads SDK (not available here): the custom-format load listener that About us registers with its native-ad loader; the stand-in serves no ad, so it is never called.
package ads.mediation;

public final class RenderDispatcher extends CustomTemplateRenderStub {
    public final int kind;
    public final Object target;

    public RenderDispatcher(Object target, int kind) {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
        this.kind = kind;
        this.target = target;
    }
}

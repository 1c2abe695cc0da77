// Stand-in for the Google Mobile Ads SDK (not available here): the custom-format click listener that About us registers with its native-ad loader; the stand-in serves no ad, so it is never called.
package ads.mediation;

public final class ClickDispatcher extends CustomTemplateClickStub {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
        this.kind = kind;
        this.target = target;
    }
}

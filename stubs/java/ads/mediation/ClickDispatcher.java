// Compile-only shell for a library internal that the first commit's library pieces reach (GAPS rule 5); no job runs it.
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

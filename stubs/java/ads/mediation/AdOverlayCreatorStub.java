// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package ads.mediation;

public final class AdOverlayCreatorStub {
    public static final int FLAGS = 0;
}

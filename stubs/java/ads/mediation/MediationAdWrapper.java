// Compile-only shell for a library internal that the first commit's library pieces reach (GAPS rule 5); no job runs it.
package ads.mediation;

public final class MediationAdWrapper {
    public final NativeAdImageInterface image;

    public MediationAdWrapper(NativeAdImageInterface image) {
        this.image = image;
    }
}

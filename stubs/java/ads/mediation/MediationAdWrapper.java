// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package ads.mediation;

public final class MediationAdWrapper {
    public final NativeAdImageInterface image;

    public MediationAdWrapper(NativeAdImageInterface image) {
        this.image = image;
    }
}

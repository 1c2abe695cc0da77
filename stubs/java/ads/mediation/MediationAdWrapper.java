// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.mediation;

public final class MediationAdWrapper {
    public final NativeAdImageInterface image;

    public MediationAdWrapper(NativeAdImageInterface image) {
        this.image = image;
    }
}

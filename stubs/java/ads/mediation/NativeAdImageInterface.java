// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.mediation;

public interface NativeAdImageInterface extends NativeAdImage {
}

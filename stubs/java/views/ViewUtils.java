// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package views;

public final class ViewUtils {
    public static void ensureInitialized() {
    }
}

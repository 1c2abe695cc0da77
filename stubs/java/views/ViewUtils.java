// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package views;

public final class ViewUtils {
    public static void ensureInitialized() {
    }
}

// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package textfield;

public final class ClearTextIconDelegate {
    public void animateIcon(boolean show) {
    }
}

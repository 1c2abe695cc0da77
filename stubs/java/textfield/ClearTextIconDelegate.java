// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package textfield;

public final class ClearTextIconDelegate {
    public void animateIcon(boolean show) {
    }
}

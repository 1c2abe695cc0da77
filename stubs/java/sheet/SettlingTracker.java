// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package sheet;

public final class SettlingTracker {
    public boolean posted;
    public Object behavior;
    public int targetState;
}

// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package sheet;

public final class SettlingTracker {
    public boolean posted;
    public Object behavior;
    public int targetState;
}

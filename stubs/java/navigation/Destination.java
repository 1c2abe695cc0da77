// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package navigation;

public final class Destination {
    public int id;
}

// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package navigation;

public final class Destination {
    public int id;
}

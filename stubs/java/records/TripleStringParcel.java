// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package records;

public final class TripleStringParcel {
    public final String first;
    public final String second;
    public final String third;

    public TripleStringParcel(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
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

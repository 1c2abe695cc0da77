// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.mediation;

public final class TripleIntParcel {
    public final int first;
    public final int second;
    public final int third;

    public TripleIntParcel(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.mediation;

public final class VersionedEntryParcel {
    public final int version;
    public final int first;
    public final int third;
    public final String second;

    public VersionedEntryParcel(int version, int first, int third, String second) {
        this.version = version;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}

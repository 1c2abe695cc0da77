// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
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

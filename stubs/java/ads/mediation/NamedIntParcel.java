// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.mediation;

public final class NamedIntParcel {
    public final String name;
    public final int value;

    public NamedIntParcel(String name, int value) {
        this.name = name;
        this.value = value;
    }
}

// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package http;

public final class NameValuePair {
    public final String name;
    public final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}

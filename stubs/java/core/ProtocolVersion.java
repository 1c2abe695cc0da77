// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package core;

public class ProtocolVersion {
    public String protocol;
    public int major;
    public int minor;
}

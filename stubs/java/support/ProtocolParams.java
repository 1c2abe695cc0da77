// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package support;

import core.ProtocolVersion;

public final class ProtocolParams {
    public static ProtocolVersion getVersion(Object params) {
        return null;
    }
}

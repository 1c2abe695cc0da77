// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package http;

import core.ProtocolVersion;

public final class StatusLine {
    public ProtocolVersion protocolVersion;
}

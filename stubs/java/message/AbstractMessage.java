// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package message;

import core.ProtocolVersion;

public abstract class AbstractMessage {
    public Object headers;
    public Object params;

    public Object getParams() {
        return this.params;
    }

    public abstract ProtocolVersion getProtocolVersion();
}

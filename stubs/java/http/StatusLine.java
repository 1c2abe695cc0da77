// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package http;

import core.ProtocolVersion;

public final class StatusLine {
    public ProtocolVersion protocolVersion;
}

// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package http;

import core.ProtocolVersion;

public final class RequestLine {
    public final String method;
    public final String uri;
    public final ProtocolVersion protocolVersion;

    public RequestLine(String method, String uri, ProtocolVersion protocolVersion) {
        this.method = method;
        this.uri = uri;
        this.protocolVersion = protocolVersion;
    }
}

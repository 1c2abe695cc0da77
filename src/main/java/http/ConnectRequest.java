/*
 * Models an HTTP CONNECT request for one URI as a message with headers. The request line is built
 * eagerly with the version passed in. It is rebuilt from the message parameters only if the
 * request field has been cleared.
 */
package http;

import core.HttpRequest;
import core.ProtocolVersion;
import message.AbstractMessage;
import support.ProtocolParams;

import cz.msebera.android.httpclient.message.HeaderGroup;

public final class ConnectRequest extends AbstractMessage implements HttpRequest {
    public RequestLine request;
    public final String method;
    public final String uri;

    public ConnectRequest(String uri, ProtocolVersion protocolVersion) {
        RequestLine requestLine = new RequestLine("CONNECT", uri, protocolVersion);
        this.request = requestLine;
        this.method = "CONNECT";
        this.uri = uri;
    }

    @Override
    public RequestLine getRequestLine() {
        if (this.request == null) {
            this.request = new RequestLine(this.method, this.uri, ProtocolParams.getVersion(getParams()));
        }
        return this.request;
    }

    @Override
    public ProtocolVersion getProtocolVersion() {
        // The version comes from the request line, so it follows whichever line getRequestLine
        // currently holds.
        return getRequestLine().protocolVersion;
    }

    @Override
    public String toString() {
        return new StringBuffer().append(this.method).append(" ").append(this.uri).append(" ").append((HeaderGroup) this.headers).toString();
    }
}

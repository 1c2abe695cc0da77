/*
 * A response message holding a status line, an optional entity and headers; its text form is the
 * status line, a space and then the headers.
 */
package http;

import core.ProtocolVersion;
import message.AbstractMessage;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.message.HeaderGroup;

public final class StatusMessage extends AbstractMessage {
    public StatusLine statusLine;
    public HttpEntity entity;

    public StatusLine getStatusLine() {
        return this.statusLine;
    }

    public void setEntity(HttpEntity entity) {
        this.entity = entity;
    }

    @Override
    public ProtocolVersion getProtocolVersion() {
        // The status line must be set before this call, because the version is read from it.
        return this.statusLine.protocolVersion;
    }

    public HttpEntity getEntity() {
        return this.entity;
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(this.statusLine);
        stringBuffer.append(" ");
        stringBuffer.append((HeaderGroup) this.headers);
        return stringBuffer.toString();
    }
}

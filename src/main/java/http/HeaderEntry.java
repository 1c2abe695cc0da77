/*
 * A plain header made of a name and a value. It splits its value into elements with the shared
 * parser and prints itself as name: value with the shared formatter.
 */
package http;

import core.Header;
import support.ParserCursor;
import text.CharArrayBuffer;

import java.io.Serializable;

public final class HeaderEntry implements Header, Cloneable, Serializable {
    public final String name;
    public final String value;

    public HeaderEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public HeaderElement[] getElements() {
        String value = this.value;
        if (value != null) {
            if (value == null) {
                throw new IllegalArgumentException("Value to parse may not be null");
            }
            HeaderCodec parser = HeaderCodec.PARSER;
            CharArrayBuffer buffer = new CharArrayBuffer(value.length());
            buffer.append(value);
            // The value is copied into a fresh buffer and parsed from start to end.
            return parser.parseElements(buffer, new ParserCursor(0, value.length()));
        }
        // A null value has no elements, so an empty array is returned.
        return new HeaderElement[0];
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return HeaderCodec.FORMATTER.formatHeader(null, this).toString();
    }
}

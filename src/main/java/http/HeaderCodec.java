/*
 * Parses header values into elements and parameters, and formats header lines and request lines
 * into character buffers. Parsing moves one shared cursor forward. parseNameValue reads a single
 * name or name=value pair and steps past its separator. parseElement reads one pair plus any ';'
 * parameters up to a ','. parseElements repeats parseElement until the cursor reaches its bound.
 * The class has no instance fields, so the PARSER and FORMATTER instances can be shared.
 */
package http;

import core.Header;
import core.ProtocolVersion;
import support.ParserCursor;
import text.CharArrayBuffer;
import checks.NullChecks;

import java.util.ArrayList;

public final class HeaderCodec implements ElementParser {
    public static final HeaderCodec PARSER = new HeaderCodec();
    /**
     * ';' separates parameters within an element and ',' separates elements; the parser checks the
     * character just before the cursor to tell which one ended a pair.
     */
    public static final char[] SEPARATORS = {';', ','};
    public static final HeaderCodec FORMATTER = new HeaderCodec();

    public static void formatProtocolVersion(CharArrayBuffer buffer, ProtocolVersion version) {
        if (version == null) {
            throw new IllegalArgumentException("Protocol version may not be null");
        }
        String protocol = version.protocol;
        // Reserves room for the protocol name plus '/', '.' and one digit each for major and
        // minor.
        buffer.ensureCapacity(protocol.length() + 4);
        buffer.append(protocol);
        buffer.appendChar('/');
        buffer.append(Integer.toString(version.major));
        buffer.appendChar('.');
        buffer.append(Integer.toString(version.minor));
    }

    public static NameValuePair parseNameValue(CharArrayBuffer buffer, ParserCursor cursor) {
        char[] separators = SEPARATORS;
        if (buffer == null) {
            throw new IllegalArgumentException("Char array buffer may not be null");
        }
        if (cursor == null) {
            throw new IllegalArgumentException("Parser cursor may not be null");
        }
        // Parsing covers only the positions from the cursor's pos up to its upperBound, not the
        // whole buffer.
        int start = cursor.pos;
        int end = cursor.upperBound;
        int pos = start;
        boolean terminated = false;
        // The name ends at '=' or at a separator
        nameLoop:
        while (pos < end) {
            char ch = buffer.buffer[pos];
            if (ch == '=') {
                break;
            }
            for (char separator : separators) {
                if (ch == separator) {
                    terminated = true;
                    break nameLoop;
                }
            }
            pos++;
        }
        String name;
        // Reaching the bound means a bare name with nothing after it; marking it terminated makes
        // it a name-only pair.
        if (pos == end) {
            name = buffer.substringTrimmed(start, end);
            terminated = true;
        } else {
            name = buffer.substringTrimmed(start, pos);
            // Steps over the '=' or the separator, so after a separator the cursor lands just past
            // it.
            pos++;
        }
        if (terminated) {
            cursor.updatePos(pos);
            // A name that ended at a separator or at the bound gets a null value, which differs
            // from the empty value that follows a bare '='.
            return new NameValuePair(name, null);
        }
        int valueEnd = pos;
        boolean quoted = false;
        boolean escaped = false;
        boolean atSeparator = false;
        // The value ends at a separator outside of quotes
        valueLoop:
        while (valueEnd < end) {
            char ch = buffer.buffer[valueEnd];
            // A quote toggles the quoted state unless a backslash inside quotes precedes it, so a
            // separator within quotes, such as the ';' in x="a;b", does not end the value.
            if (ch == '"' && !escaped) {
                quoted = !quoted;
            }
            if (!quoted && !escaped) {
                for (char separator : separators) {
                    if (ch == separator) {
                        atSeparator = true;
                        break valueLoop;
                    }
                }
            }
            if (escaped) {
                escaped = false;
            } else {
                // A backslash escapes only inside quotes, and the backslash itself stays in the
                // returned value because nothing here removes it.
                escaped = quoted && ch == '\\';
            }
            valueEnd++;
        }
        int valueStart = pos;
        while (valueStart < valueEnd && NullChecks.isWhitespace(buffer.buffer[valueStart])) {
            valueStart++;
        }
        int trimmedEnd = valueEnd;
        while (trimmedEnd > valueStart && NullChecks.isWhitespace(buffer.buffer[trimmedEnd - 1])) {
            trimmedEnd--;
        }
        // One surrounding pair of quotes is removed after trimming, so "a;b" in quotes yields a;b;
        // a value that is a single quote character is left as it is.
        if (trimmedEnd - valueStart >= 2) {
            char[] chars = buffer.buffer;
            if (chars[valueStart] == '"' && chars[trimmedEnd - 1] == '"') {
                valueStart++;
                trimmedEnd--;
            }
        }
        String value = buffer.substring(valueStart, trimmedEnd);
        // For example, a=1; b with bounds 0 to 6 ends the name at '=' (index 1) and the value at
        // ';' (index 3), giving 1 and moving the cursor to 4. The next call reads b up to the
        // bound as a name with a null value and leaves the cursor at 6.
        cursor.updatePos(atSeparator ? valueEnd + 1 : valueEnd);
        return new NameValuePair(name, value);
    }

    public CharArrayBuffer formatHeader(CharArrayBuffer buffer, Header header) {
        if (header == null) {
            throw new IllegalArgumentException("Header may not be null");
        }
        // A BufferedHeader already holds its formatted line, so its own buffer is returned and the
        // passed buffer is left untouched.
        if (header instanceof BufferedHeader) {
            return ((BufferedHeader) header).buffer;
        }
        if (buffer != null) {
            // A passed buffer is reused from its start, discarding its previous contents.
            buffer.length = 0;
        } else {
            buffer = new CharArrayBuffer(64);
        }
        String name = header.getName();
        String value = header.getValue();
        // The 2 counts the ": " between name and value; a null value formats as the name followed
        // by ": " alone.
        int length = name.length() + 2;
        if (value != null) {
            length += value.length();
        }
        buffer.ensureCapacity(length);
        buffer.append(name);
        buffer.append(": ");
        if (value != null) {
            buffer.append(value);
        }
        return buffer;
    }

    public CharArrayBuffer formatRequestLine(CharArrayBuffer buffer, RequestLine requestLine) {
        if (requestLine == null) {
            throw new IllegalArgumentException("Request line may not be null");
        }
        if (buffer != null) {
            buffer.length = 0;
        } else {
            buffer = new CharArrayBuffer(64);
        }
        String method = requestLine.method;
        String uri = requestLine.uri;
        ProtocolVersion version = requestLine.protocolVersion;
        // For GET / HTTP/1.1 this reserves 4 + 4 + 3 + 1 + 2 = 14 characters, exactly the length
        // of the line.
        buffer.ensureCapacity(version.protocol.length() + 4 + method.length() + uri.length() + 2);
        buffer.append(method);
        buffer.appendChar(' ');
        buffer.append(uri);
        buffer.appendChar(' ');
        formatProtocolVersion(buffer, version);
        return buffer;
    }

    public HeaderElement[] parseElements(CharArrayBuffer buffer, ParserCursor cursor) {
        if (buffer == null) {
            throw new IllegalArgumentException("Char array buffer may not be null");
        }
        ArrayList list = new ArrayList();
        while (!cursor.atEnd()) {
            HeaderElement element = parseElement(buffer, cursor);
            // Empty elements, such as the one between the commas of a,,b, have an empty name and a
            // null value and are dropped.
            if (element.name.length() != 0 || element.value != null) {
                list.add(element);
            }
        }
        return (HeaderElement[]) list.toArray(new HeaderElement[list.size()]);
    }

    public HeaderElement parseElement(CharArrayBuffer buffer, ParserCursor cursor) {
        NameValuePair[] parameters;
        if (buffer == null) {
            throw new IllegalArgumentException("Char array buffer may not be null");
        }
        if (cursor == null) {
            throw new IllegalArgumentException("Parser cursor may not be null");
        }
        NameValuePair nameValue = parseNameValue(buffer, cursor);
        // If the pair ended at the bound or at a ',', the element has no parameters; otherwise it
        // ended at ';' and parameters follow.
        if (cursor.atEnd() || buffer.buffer[cursor.pos - 1] == ',') {
            parameters = null;
        } else {
            int pos = cursor.pos;
            int end = cursor.upperBound;
            while (pos < end && NullChecks.isWhitespace(buffer.buffer[pos])) {
                pos++;
            }
            cursor.updatePos(pos);
            if (cursor.atEnd()) {
                // Only whitespace after a ';' yields an empty parameter array rather than null.
                parameters = new NameValuePair[0];
            } else {
                ArrayList list = new ArrayList();
                while (!cursor.atEnd()) {
                    list.add(parseNameValue(buffer, cursor));
                    // Parameters stop at the first pair that ended at ','; the cursor is then past
                    // it and ready for the next element.
                    if (buffer.buffer[cursor.pos - 1] == ',') {
                        break;
                    }
                }
                parameters = (NameValuePair[]) list.toArray(new NameValuePair[list.size()]);
            }
        }
        // For text/html; charset=utf-8, b this returns text/html with a null value and the single
        // parameter charset=utf-8, and leaves the cursor just before " b".
        return new HeaderElement(nameValue.name, nameValue.value, parameters);
    }
}

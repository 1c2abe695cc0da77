/*
 * Walks the elements of a series of headers one at a time, parsing them lazily as the caller asks.
 * advance keeps the buffer and cursor of the header being read and parks at most one parsed
 * element in nextElement. hasNext and next call advance only when that slot is empty, and next
 * clears the slot when it hands the element out. Headers are read in the order the header iterator
 * gives them.
 */
package http;

import core.Header;
import support.ParserCursor;
import text.CharArrayBuffer;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class HeaderElementIterator implements Iterator {
    /**
     * One-element lookahead; null means nothing is parsed yet or the headers are used up.
     */
    public HeaderElement nextElement = null;
    public CharArrayBuffer buffer = null;
    public ParserCursor cursor = null;
    public final HeaderIterator headerIterator;

    public HeaderElementIterator(HeaderIterator headerIterator) {
        this.headerIterator = headerIterator;
    }

    public final void advance() {
        while (true) {
            // Stops only when no headers remain and no buffer is being read, which leaves
            // nextElement null.
            if (!this.headerIterator.hasNext() && this.cursor == null) {
                return;
            }
            // Load the next header with a value once the current one is used up
            findHeader: {
                if (this.cursor == null || this.cursor.atEnd()) {
                    this.cursor = null;
                    this.buffer = null;
                    String value;
                    do {
                        if (!this.headerIterator.hasNext()) {
                            break findHeader;
                        }
                        Header header = this.headerIterator.nextHeader();
                        // A buffered header is parsed in place from its recorded position instead
                        // of being copied.
                        if (header instanceof BufferedHeader) {
                            BufferedHeader bufferedHeader = (BufferedHeader) header;
                            this.buffer = bufferedHeader.buffer;
                            this.cursor = new ParserCursor(0, this.buffer.length);
                            this.cursor.updatePos(bufferedHeader.position);
                            break findHeader;
                        }
                        value = header.getValue();
                    } while (value == null);
                    this.buffer = new CharArrayBuffer(value.length());
                    this.buffer.append(value);
                    this.cursor = new ParserCursor(0, this.buffer.length);
                }
            }
            if (this.cursor != null) {
                while (!this.cursor.atEnd()) {
                    HeaderElement element = HeaderCodec.PARSER.parseElement(this.buffer, this.cursor);
                    // Empty elements are skipped here, just as in parseElements.
                    if (element.name.length() != 0 || element.value != null) {
                        this.nextElement = element;
                        return;
                    }
                }
                if (this.cursor.atEnd()) {
                    // A header that yields no element is dropped, and the outer loop moves on to
                    // the next header.
                    this.cursor = null;
                    this.buffer = null;
                }
            }
        }
    }

    @Override
    public boolean hasNext() {
        if (this.nextElement == null) {
            advance();
        }
        return this.nextElement != null;
    }

    @Override
    public Object next() {
        if (this.nextElement == null) {
            advance();
        }
        HeaderElement headerElement = this.nextElement;
        if (headerElement == null) {
            throw new NoSuchElementException("No more header elements available");
        }
        this.nextElement = null;
        return headerElement;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}

// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package http;

import core.Header;

public interface HeaderIterator {
    boolean hasNext();

    Header nextHeader();
}

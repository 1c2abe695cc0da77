// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package http;

import text.CharArrayBuffer;

public class BufferedHeader {
    public CharArrayBuffer buffer;
    public int position;
}

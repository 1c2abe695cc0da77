// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package http;

import text.CharArrayBuffer;

public class BufferedHeader {
    public CharArrayBuffer buffer;
    public int position;
}

// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package text;

public final class CharArrayBuffer {
    public char[] buffer;
    public int length;

    public CharArrayBuffer(int capacity) {
        this.buffer = new char[capacity];
    }

    public void ensureCapacity(int required) {
        if (this.length + required > this.buffer.length) {
            this.buffer = java.util.Arrays.copyOf(this.buffer, Math.max(2 * this.buffer.length, this.length + required));
        }
    }

    /**
     * A null string throws here, where the library's CharArrayBuffer appends the text "null"
     * instead.
     */
    public void append(String str) {
        ensureCapacity(str.length());
        str.getChars(0, str.length(), this.buffer, this.length);
        this.length += str.length();
    }

    public void appendChar(char ch) {
        append(String.valueOf(ch));
    }

    public String substring(int start, int end) {
        return new String(this.buffer, start, end - start);
    }

    public String substringTrimmed(int start, int end) {
        return substring(start, end).trim();
    }

    @Override
    public String toString() {
        return new String(this.buffer, 0, this.length);
    }
}

// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.mediation;

import java.util.Iterator;

public final class LogChunkIterator implements Iterator {
    public final String message;
    public int position;

    public LogChunkIterator(LogConfig config, String message) {
        this.message = message;
    }

    @Override
    public boolean hasNext() {
        return this.position < this.message.length();
    }

    @Override
    public Object next() {
        int end = Math.min(this.position + 4000, this.message.length());
        String chunk = this.message.substring(this.position, end);
        this.position = end;
        return chunk;
    }
}

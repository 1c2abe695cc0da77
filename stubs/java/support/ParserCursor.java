// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package support;

public final class ParserCursor {
    public int pos;
    public final int upperBound;

    public ParserCursor(int lowerBound, int upperBound) {
        this.pos = lowerBound;
        this.upperBound = upperBound;
    }

    public void updatePos(int pos) {
        this.pos = pos;
    }

    public boolean atEnd() {
        return this.pos >= this.upperBound;
    }
}

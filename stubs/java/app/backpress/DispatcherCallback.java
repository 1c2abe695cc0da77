// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package app.backpress;

public final class DispatcherCallback {
    public final BackPressDispatcher dispatcher;
    public final int kind;

    public DispatcherCallback(BackPressDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }
}

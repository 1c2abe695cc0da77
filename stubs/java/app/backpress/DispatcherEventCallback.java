// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package app.backpress;

public final class DispatcherEventCallback {
    public final BackPressDispatcher dispatcher;
    public final int kind;

    public DispatcherEventCallback(BackPressDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }
}

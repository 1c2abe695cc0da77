// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package app.backpress;

public final class DispatcherCallback {
    public final BackPressDispatcher dispatcher;
    public final int kind;

    public DispatcherCallback(BackPressDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }
}

// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package app.backpress;

import androidx.lifecycle.Lifecycle;

public final class LifecycleBackRegistration {
    public final BackPressDispatcher dispatcher;
    public final Lifecycle lifecycle;
    public final BackCallback callback;

    public LifecycleBackRegistration(BackPressDispatcher dispatcher, Lifecycle lifecycle, BackCallback callback) {
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
        this.callback = callback;
    }
}

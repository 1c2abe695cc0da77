// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package app.backpress;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class ThreadContext {
    public static final ThreadContext INSTANCE = new ThreadContext();

    public OnBackInvokedCallback createCallback(DispatcherCallback onBack) {
        return null;
    }

    public void register(OnBackInvokedDispatcher dispatcher, int priority, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(priority, callback);
    }

    public void unregister(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }
}

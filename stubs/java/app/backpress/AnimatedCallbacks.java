// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package app.backpress;

import android.window.OnBackInvokedCallback;

public final class AnimatedCallbacks {
    public static final AnimatedCallbacks INSTANCE = new AnimatedCallbacks();

    public OnBackInvokedCallback createCallback(DispatcherEventCallback onStarted, DispatcherEventCallback onProgressed, DispatcherCallback onBack, DispatcherCallback onCancelled) {
        return null;
    }
}

/*
 * Holds a Handler on the context's main looper, so anything posted to it runs on the main thread.
 */
package compat;

import android.content.Context;
import android.os.Handler;

/** Queue of the notification side channel; with no side-channel listener in the app, its tasks are dropped. */
public final class SideChannelHandler {
    public final Handler handler;

    public SideChannelHandler(Context context) {
        handler = new Handler(context.getMainLooper());
    }
}

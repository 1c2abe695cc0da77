/*
 * Forwards a reply history to Notification.Builder.setRemoteInputHistory and returns what that
 * call returns, the same builder.
 */
package compat;

import android.app.Notification;

/** The remote input history of a notification builder. */
public final class ActionSetter {
    private ActionSetter() {
    }

    public static Notification.Builder setRemoteInputHistory(Notification.Builder builder, CharSequence[] text) {
        return builder.setRemoteInputHistory(text);
    }
}

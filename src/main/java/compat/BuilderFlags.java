/*
 * Forwards setShowWhen; false hides the notification's timestamp, and the builder comes back for
 * chaining.
 */
package compat;

import android.app.Notification;

/** Whether a notification shows its time. */
public final class BuilderFlags {
    private BuilderFlags() {
    }

    public static Notification.Builder setShowWhen(Notification.Builder builder, boolean show) {
        return builder.setShowWhen(show);
    }
}

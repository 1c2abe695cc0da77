/*
 * Static pass-throughs to Notification.Builder; each setter returns the builder, so calls can be
 * chained.
 */
package compat;

import android.app.Notification;

/** Sub text, chronometer and priority of a notification builder, and its build. */
public final class BuilderCompat {
    private BuilderCompat() {
    }

    public static Notification.Builder setSubText(Notification.Builder builder, CharSequence text) {
        return builder.setSubText(text);
    }

    public static Notification.Builder setUsesChronometer(Notification.Builder builder, boolean usesChronometer) {
        // When true, the notification shows a running chronometer counting from its when time
        // instead of a timestamp.
        return builder.setUsesChronometer(usesChronometer);
    }

    public static Notification.Builder setPriority(Notification.Builder builder, int priority) {
        return builder.setPriority(priority);
    }

    public static Notification build(Notification.Builder builder) {
        // Produces the Notification from everything set on the builder so far.
        return builder.build();
    }
}

/*
 * Forwards two builder settings, the system's contextual actions and the bubble metadata, and
 * returns the builder for chaining.
 */
package compat;

import android.app.Notification;

/** Contextual actions and bubble of a notification builder. */
public final class BuilderExtras {
    private BuilderExtras() {
    }

    public static Notification.Builder setAllowSystemGeneratedContextualActions(Notification.Builder builder, boolean allowed) {
        // False stops the system from adding suggested replies and actions of its own.
        return builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    public static Notification.Builder setBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata data) {
        return builder.setBubbleMetadata(data);
    }
}

/*
 * Forwards a Bundle of metadata to Notification.Builder.setExtras and returns the same builder for
 * chaining.
 */
package compat;

import android.app.Notification;
import android.os.Bundle;

/** The extras of a notification builder. */
public final class ExtrasSetter {
    private ExtrasSetter() {
    }

    public static Notification.Builder setExtras(Notification.Builder builder, Bundle extras) {
        return builder.setExtras(extras);
    }
}

/*
 * Forwards a bitmap to Notification.Builder.setLargeIcon, the picture shown beside the text, and
 * returns the builder.
 */
package compat;

import android.app.Notification;
import android.graphics.Bitmap;

/** The large icon of a notification builder. */
public final class ContentSetter {
    private ContentSetter() {
    }

    public static Notification.Builder setLargeIcon(Notification.Builder builder, Bitmap icon) {
        return builder.setLargeIcon(icon);
    }
}

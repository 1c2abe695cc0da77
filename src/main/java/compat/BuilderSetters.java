/*
 * Static pass-throughs for six Notification.Builder settings, each returning the same builder so
 * calls can be chained.
 */
package compat;

import android.app.Notification;
import android.media.AudioAttributes;
import android.net.Uri;

/** Category, colour, visibility, public version, sound and people of a notification builder. */
public final class BuilderSetters {
    private BuilderSetters() {
    }

    public static Notification.Builder setCategory(Notification.Builder builder, String category) {
        return builder.setCategory(category);
    }

    public static Notification.Builder setColor(Notification.Builder builder, int argb) {
        // An ARGB int in which the alpha byte is part of the value, so an opaque colour needs 0xFF
        // in its top byte.
        return builder.setColor(argb);
    }

    public static Notification.Builder setVisibility(Notification.Builder builder, int visibility) {
        return builder.setVisibility(visibility);
    }

    public static Notification.Builder setPublicVersion(Notification.Builder builder, Notification notification) {
        // The notification shown in place of this one on a secure lock screen when visibility is
        // private.
        return builder.setPublicVersion(notification);
    }

    public static Notification.Builder setSound(Notification.Builder builder, Uri sound, AudioAttributes audioAttributes) {
        return builder.setSound(sound, audioAttributes);
    }

    public static Notification.Builder addPerson(Notification.Builder builder, String uri) {
        return builder.addPerson(uri);
    }
}

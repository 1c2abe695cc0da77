/*
 * Creates a Notification.Builder bound to a channel id. It also forwards settings for the badge,
 * settings text, shortcut, timeout and group alerts, each returning the same builder.
 */
package compat;

import android.app.Notification;
import android.content.Context;

/** Makes the platform notification builder of a channel and sets its API 26 fields. */
public final class BuilderFactory {
    private BuilderFactory() {
    }

    public static Notification.Builder createBuilder(Context context, String channelId) {
        // The channel id must name a channel already created on the notification manager, or the
        // system does not show the notification.
        return new Notification.Builder(context, channelId);
    }

    public static Notification.Builder setBadgeIconType(Notification.Builder builder, int iconType) {
        return builder.setBadgeIconType(iconType);
    }

    public static Notification.Builder setSettingsText(Notification.Builder builder, CharSequence text) {
        return builder.setSettingsText(text);
    }

    public static Notification.Builder setShortcutId(Notification.Builder builder, String shortcutId) {
        return builder.setShortcutId(shortcutId);
    }

    public static Notification.Builder setTimeoutAfter(Notification.Builder builder, long durationMs) {
        // Milliseconds after posting at which the system cancels the notification; for example,
        // 60000 is one minute.
        return builder.setTimeoutAfter(durationMs);
    }

    public static Notification.Builder setGroupAlertBehavior(Notification.Builder builder, int groupAlertBehavior) {
        return builder.setGroupAlertBehavior(groupAlertBehavior);
    }
}

/*
 * Immutable record of one post. The package and id identify the notification, so posting another
 * with the same pair replaces it.
 */
package compat;

import android.app.Notification;

/** A notification to post through the side channel: package, id and the notification. */
public final class NotifyTask {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public NotifyTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }
}

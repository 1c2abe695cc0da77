/*
 * Pairs a context with the notification manager, which is fetched once at construction. It also
 * holds a process-wide lock and side-channel handler that every instance shares.
 */
package compat;

import android.app.NotificationManager;
import android.content.Context;

/** A context with its notification manager, and the shared side channel. */
public final class NotifyHelper {
    public static final Object lock = new Object();
    /**
     * Null until assigned.
     */
    public static SideChannelHandler sideChannelHandler;
    public final Context context;
    public final NotificationManager notificationManager;

    public NotifyHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}

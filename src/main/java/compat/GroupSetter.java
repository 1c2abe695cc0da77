/*
 * Static pass-throughs for a builder's local-only flag and its grouping; each returns the builder
 * so calls can be chained.
 */
package compat;

import android.app.Notification;

/** Local-only and group fields of a notification builder. */
public final class GroupSetter {
    private GroupSetter() {
    }

    public static Notification.Builder setLocalOnly(Notification.Builder builder, boolean localOnly) {
        return builder.setLocalOnly(localOnly);
    }

    public static Notification.Builder setGroup(Notification.Builder builder, String groupKey) {
        return builder.setGroup(groupKey);
    }

    public static Notification.Builder setSortKey(Notification.Builder builder, String sortKey) {
        // Within a group, notifications sort by this key compared as plain strings, so "a" comes
        // before "b".
        return builder.setSortKey(sortKey);
    }

    public static Notification.Builder setGroupSummary(Notification.Builder builder, boolean isGroupSummary) {
        return builder.setGroupSummary(isGroupSummary);
    }
}

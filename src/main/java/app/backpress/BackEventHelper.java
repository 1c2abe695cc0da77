/*
 * Stateless singleton around the platform BackEvent API. One method builds an event from touch
 * position, progress and swipe edge, and four getters read those same values back. BackEventCompat
 * reads its events through these getters.
 */
package app.backpress;

import android.window.BackEvent;

import checks.NullChecks;

public final class BackEventHelper {
    public static final BackEventHelper INSTANCE = new BackEventHelper();

    public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float getProgress(BackEvent backEvent) {
        // Each getter passes the event to checkNotNullParameter before it delegates to the
        // platform method.
        NullChecks.checkNotNullParameter("backEvent", backEvent);
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        NullChecks.checkNotNullParameter("backEvent", backEvent);
        return backEvent.getSwipeEdge();
    }

    public final float getTouchX(BackEvent backEvent) {
        NullChecks.checkNotNullParameter("backEvent", backEvent);
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        NullChecks.checkNotNullParameter("backEvent", backEvent);
        return backEvent.getTouchY();
    }
}

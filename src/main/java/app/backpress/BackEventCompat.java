/*
 * Copies the four values of a platform BackEvent into immutable fields when the object is built,
 * reading each one through the shared BackEventHelper instance, so later changes to the source
 * event are not seen. toString prints all four fields.
 */
package app.backpress;

import android.window.BackEvent;

import checks.NullChecks;

public final class BackEventCompat {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEventCompat(BackEvent backEvent) {
        // backEvent goes to checkNotNullParameter before any getter is called on it.
        NullChecks.checkNotNullParameter("backEvent", backEvent);
        BackEventHelper backEventHelper = BackEventHelper.INSTANCE;
        float touchX = backEventHelper.getTouchX(backEvent);
        float touchY = backEventHelper.getTouchY(backEvent);
        float progress = backEventHelper.getProgress(backEvent);
        int swipeEdge = backEventHelper.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + "}";
    }
}

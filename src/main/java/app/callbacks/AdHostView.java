/*
 * Provides a white-background FrameLayout that intercepts volume key presses before normal
 * dispatch.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;

import android.widget.FrameLayout;

public final class AdHostView extends FrameLayout {
    public AdHostView(Context context) {
        super(context);
        setBackground(new ColorDrawable(Color.WHITE));
    }

    /**
     * Swallows volume-down and volume-up presses; only ACTION_DOWN is consumed.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true stops dispatch here, so child views never receive the press; key repeats
        // also arrive as ACTION_DOWN and are consumed too.
        if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) return true;
        if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP && event.getAction() == KeyEvent.ACTION_DOWN) return true;
        return super.dispatchKeyEvent(event);
    }
}

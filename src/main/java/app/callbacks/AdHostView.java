package app.callbacks;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;

import android.widget.FrameLayout;

public final class AdHostView extends FrameLayout {
    public AdHostView(Context context) {
        super(context);
        // -1 is opaque white as an ARGB int.
        setBackground(new ColorDrawable(-1));
    }

    /**
     * Swallows volume-down (25) and volume-up (24) presses; only ACTION_DOWN (0) is consumed.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == 25 && event.getAction() == 0) return true;
        if (event.getKeyCode() == 24 && event.getAction() == 0) return true;
        return super.dispatchKeyEvent(event);
    }
}

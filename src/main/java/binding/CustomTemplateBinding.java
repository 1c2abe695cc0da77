/*
 * Holds the views of one inflated ad layout. The constructor only stores the references it is
 * given and looks nothing up, so callers must pass views taken from the same inflated layout.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of layout content_test (a native custom-template ad in about us). */
public final class CustomTemplateBinding {
    public final LinearLayout root;
    public final TextView caption;
    public final TextView headline;
    public final FrameLayout mediaContainer;

    public CustomTemplateBinding(LinearLayout root, TextView caption, TextView headline, FrameLayout mediaContainer) {
        this.root = root;
        this.caption = caption;
        this.headline = headline;
        this.mediaContainer = mediaContainer;
    }
}

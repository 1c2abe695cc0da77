// Stand-in for the Google Mobile Ads SDK (not available here).
package j1;

import android.content.Context;
import android.widget.FrameLayout;

/** The view that hosts a full-screen ad's content. */
public class g_2 extends FrameLayout {
    public g_2(Context context) {
        super(context);
    }
}

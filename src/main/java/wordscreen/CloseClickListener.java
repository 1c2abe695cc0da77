/*
 * Forwards a tap to the hosting Activity's back handling; the view's context must be that Activity
 * itself.
 */
package wordscreen;

import android.app.Activity;
import android.view.View;

/** The word screen's back button: does what a back press does there. */
public final class CloseClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        ((Activity) view.getContext()).onBackPressed();
    }
}

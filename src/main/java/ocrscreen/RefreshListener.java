/*
 * On a pull, ends the refresh spinner at once and starts a fresh mode-0 OcrTask on the current
 * bitmap, whose progress shows through the screen's own indicator instead.
 */
package ocrscreen;

import android.graphics.Bitmap;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltator.arabicdictionary.ui.characterocr.OcrActivity;

/** Pull to refresh on the OCR screen: reads the current image again, with the current settings. */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OcrActivity activity;

    public RefreshListener(OcrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.getSwipeRefresh().setRefreshing(false);
        Bitmap bitmap = activity.getCurrentBitmap();
        // Before any image has been read, a pull does nothing.
        if (bitmap != null) {
            // A new task each time, since an AsyncTask can run only once.
            activity.setOcrTask(new OcrTask(activity, 0));
            activity.getOcrTask().execute(bitmap);
        }
    }
}

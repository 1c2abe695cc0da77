/*
 * Copies a fixed string to the clipboard as plain text and confirms with a short toast.
 */
package clicks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.teltator.arabicdictionary.R;
import com.teltator.arabicdictionary.ui.characterocr.ocrsavedetailes.OcrListDetailsActivity;

/** Copies a text of the OCR details screen to the clipboard: kind 0 the source, 1 the target. */
public final class CopyClickListener implements View.OnClickListener {
    public final OcrListDetailsActivity activity;
    public final int kind;
    /**
     * Captured when the listener is built, not read at click time, so later changes on screen are
     * not copied unless a new listener is set.
     */
    public final String text;

    public CopyClickListener(OcrListDetailsActivity activity, int kind, String text) {
        this.activity = activity;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is "source" for kind 0 and "target" for every other kind.
        clipboard.setPrimaryClip(ClipData.newPlainText(kind == 0 ? "source" : "target", text));
        Toast.makeText(activity, R.string.copied, Toast.LENGTH_SHORT).show();
    }
}

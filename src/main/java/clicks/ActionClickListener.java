/*
 * Handles the toolbar actions of the OCR details screen: kind 0 closes it, and every other kind
 * sends text through a share chooser.
 */
package clicks;

import android.content.Intent;
import android.view.View;

import com.teltator.arabicdictionary.R;
import com.teltator.arabicdictionary.ui.characterocr.ocrsavedetailes.OcrListDetailsActivity;

/** The OCR details screen's actions: 0 back, 1 share the source text, 2 share the target text. */
public final class ActionClickListener implements View.OnClickListener {
    public final OcrListDetailsActivity activity;
    public final int kind;

    public ActionClickListener(OcrListDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        // The text is read at click time, so the source box's current text is what gets shared.
        // Any kind other than 1 uses the target view.
        String text = kind == 1 ? activity.getSourceTextEdit().getText().toString()
                : activity.targetTextView.getText().toString();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)));
    }
}

/*
 * Opens the image with the language code at a fixed index of an array shared by several listeners,
 * one for each radio button.
 */
package ocrscreen;

import android.net.Uri;
import android.view.View;

import com.teltator.arabicdictionary.ui.characterocr.OcrActivity;

/** A recent-language radio button of the language dialog: opens the image with that language. */
public final class LanguageSelectListener implements View.OnClickListener {
    public final OcrActivity activity;
    public final String[] languageCodes;
    public final Uri imageUri;
    public final int index;

    public LanguageSelectListener(OcrActivity activity, String[] languageCodes, Uri imageUri, int index) {
        this.activity = activity;
        this.languageCodes = languageCodes;
        this.imageUri = imageUri;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // The array is read at click time, so a change to its element after construction changes
        // the language opened; imageUri may be null, as ViewClickListener passes it.
        activity.openImage(imageUri, languageCodes[index]);
    }
}

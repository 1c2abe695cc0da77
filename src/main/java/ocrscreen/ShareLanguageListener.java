/*
 * Turns a tapped row position into a language code through the activity's code list. This works
 * only while getLanguageCodes keeps the same order as the names the dialog lists.
 */
package ocrscreen;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.teltator.arabicdictionary.ui.characterocr.OcrActivity;

/** The language list of the language dialog: opens the image with the language tapped. */
public final class ShareLanguageListener implements AdapterView.OnItemClickListener {
    public final OcrActivity activity;
    public final Uri imageUri;

    public ShareLanguageListener(OcrActivity activity, Uri imageUri) {
        this.activity = activity;
        this.imageUri = imageUri;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // imageUri may be null, as ViewClickListener passes it; openImage receives it unchanged.
        activity.openImage(imageUri, activity.getLanguageCodes().get(position));
    }
}

/*
 * Applies an OCR result on the main thread. It always hides the progress indicator. When there is
 * a result, it makes the bitmap current, shows the text, stores the text in OcrPreferences and, if
 * the persist_data setting is on, writes the image as a JPEG to the app's private files.
 */
package ocrscreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.teltator.arabicdictionary.ui.characterocr.OcrActivity;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows a result posted to the OCR screen, on the main thread. Kind 6, the one the screen posts,
 * is an OCR result: its text is shown and kept (last_use_image_text) for the translation, and its
 * image becomes the current one, saved to last_file.jpeg when the last image is to be kept. A null
 * result (nothing could be read) only ends the progress display.
 */
public final class PostResultRunnable implements Runnable {
    public final OcrActivity activity;
    public final int kind;
    public final ResultPayload result;

    public PostResultRunnable(OcrActivity activity, int kind, ResultPayload result) {
        this.activity = activity;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
        // Hidden first so that a null result still ends the progress display.
        activity.getProgressIndicator().setVisibility(View.GONE);
        if (result == null) {
            return;
        }
        // Becomes the bitmap that RefreshListener reads again on a pull.
        activity.setCurrentBitmap(result.bitmap);
        activity.getTranslatedText().setText(result.text);
        // OcrPreferences must have its prefs assigned before a result arrives.
        OcrPreferences.instance().putString("last_use_image_text", result.text);
        // The setting reads false when it is missing, so by default no file is written.
        if (OcrPreferences.instance().getBoolean("persist_data")) {
            // MODE_PRIVATE replaces last_file.jpeg each time; quality 90 is on the 0 to 100 JPEG
            // scale.
            try (FileOutputStream out = activity.openFileOutput("last_file.jpeg", Context.MODE_PRIVATE)) {
                result.bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                // A failed write is only logged; the text and image are already shown.
                activity.getErrorLogger().logException(e);
            }
        }
    }
}

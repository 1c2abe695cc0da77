/*
 * An immutable pair that carries a recognised text with its source bitmap from OcrTask to the
 * screen.
 */
package ocrscreen;

import android.graphics.Bitmap;

/** The result of an OCR run: the text Tesseract read and the image it was read from. */
public final class ResultPayload {
    public final String text;
    public final Bitmap bitmap;

    public ResultPayload(String text, Bitmap bitmap) {
        this.text = text;
        this.bitmap = bitmap;
    }
}

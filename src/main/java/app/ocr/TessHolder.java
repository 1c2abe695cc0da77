package app.ocr;

import com.googlecode.tesseract.android.TessBaseAPI;

/**
 * Holds the Tesseract instance; volatile lets every thread see a newly assigned instance.
 */
public final class TessHolder {
    public static volatile TessBaseAPI tessApi;
    public boolean initialized;
}

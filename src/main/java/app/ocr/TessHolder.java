package app.ocr;

import com.googlecode.tesseract.android.TessBaseAPI;

/**
 * Holds the Tesseract instance; volatile lets every thread see a newly assigned instance.
 */
public final class TessHolder {
    public static volatile TessBaseAPI tessApi;
    public boolean initialized;
    /** The one holder; TrainedDataLoader fills it, OcrActivity releases it. */
    public static final TessHolder instance = new TessHolder();

    /** Ends the Tesseract instance, if any. */
    public synchronized void release() {
        if (tessApi != null) {
            tessApi.end();
            tessApi = null;
        }
        initialized = false;
    }
}

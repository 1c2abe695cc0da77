/*
 * Runs on its own thread. Under the TessHolder lock it releases the old engine, builds and
 * initialises a new TessBaseAPI, and publishes it. Language and page mode are copied in the
 * constructor, on the caller's thread, so changes on the screen afterwards don't reach a loader
 * already made.
 */
package ocrscreen;

import com.googlecode.tesseract.android.TessBaseAPI;
import com.teltator.arabicdictionary.ui.characterocr.OcrActivity;

import java.io.File;

import app.ocr.TessHolder;

/**
 * Sets up the shared Tesseract instance (TessHolder) off the main thread, from a data folder
 * (the one holding tessdata/) and the OCR screen's language and page mode at the time it is made.
 */
public final class TrainedDataLoader extends Thread {
    public final OcrActivity activity;
    public final File dataDir;
    public final String language;
    public final int pageSegMode;

    public TrainedDataLoader(OcrActivity activity, File dataDir) {
        this.activity = activity;
        this.dataDir = dataDir;
        this.language = activity.getLanguage();
        this.pageSegMode = activity.getPageSegMode();
    }

    @Override
    public void run() {
        TessHolder holder = TessHolder.instance;
        // The same lock OcrTask takes while it reads, so no read sees an engine that is half
        // released or half set up.
        synchronized (holder) {
            holder.release();
            TessBaseAPI api = new TessBaseAPI();
            // If init fails, the old instance has already been released and the new one is neither
            // stored nor marked as initialised.
            if (api.init(dataDir.getAbsolutePath(), language)) {
                api.setPageSegMode(pageSegMode);
                TessHolder.tessApi = api;
                holder.initialized = true;
                // Called from this background thread, still holding the lock.
                activity.setTessHolder(holder);
            }
        }
    }
}

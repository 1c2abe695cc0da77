/*
 * Stand-in for tess-two's com.googlecode.tesseract.android.TessBaseAPI (Tesseract built for
 * Android), which can't run on this host. It hands the work on to Tess4J over the machine's
 * libtesseract (Debian's libtesseract5), with the image given as 8-bit grey pixels.
 * Only the members the app calls.
 */
package com.googlecode.tesseract.android;

import android.graphics.Bitmap;

import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.TesseractException;

import java.io.File;
import java.nio.ByteBuffer;

public class TessBaseAPI {
    private final Tesseract tesseract = new Tesseract();
    private Bitmap image;

    /**
     * datapath is the folder that holds tessdata/; language a code such as "eng", or several
     * joined with '+'. False when a language's trained data is missing.
     */
    public boolean init(String datapath, String language) {
        File tessdata = new File(datapath, "tessdata");
        for (String code : language.split("\\+")) {
            if (!new File(tessdata, code + ".traineddata").isFile()) {
                // This returns false; tess-two's init throws IllegalArgumentException when the
                // tessdata folder or a trained-data file is missing.
                return false;
            }
        }
        tesseract.setDatapath(tessdata.getAbsolutePath());
        tesseract.setLanguage(language);
        return true;
    }

    public void setPageSegMode(int mode) {
        tesseract.setPageSegMode(mode);
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    /** The text of the image set last, or null when Tesseract fails; transparent pixels count as white paper. */
    public String getUTF8Text() {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        ByteBuffer grey = ByteBuffer.allocateDirect(width * height);
        for (int pixel : pixels) {
            int alpha = pixel >>> 24;
            int luma = (299 * ((pixel >> 16) & 0xff) + 587 * ((pixel >> 8) & 0xff) + 114 * (pixel & 0xff)) / 1000;
            grey.put((byte) ((luma * alpha + 255 * (255 - alpha)) / 255));
        }
        grey.flip();
        try {
            return tesseract.doOCR(width, height, grey, 8, null, null);
        } catch (TesseractException e) {
            return null;
        }
    }

    public void end() {
        // This only drops the image; tess-two's end() frees the native engine, and that object
        // can't be used afterwards.
        image = null;
    }
}

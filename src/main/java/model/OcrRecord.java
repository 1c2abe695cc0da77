/*
 * Immutable holder for one saved OCR result: its languages, source and translated texts, image
 * bytes and a date string.
 */
package model;

/** One saved OCR record: a row of ocr_store. */
public final class OcrRecord {
    public final String id;
    public final String sourceLanguage;
    public final String sourceText;
    public final String targetLanguage;
    public final String targetText;
    public final byte[] image;
    public final String datetime;

    public OcrRecord(String id, String sourceLanguage, String sourceText, String targetLanguage,
                     String targetText, byte[] image, String datetime) {
        this.id = id;
        this.sourceLanguage = sourceLanguage;
        this.sourceText = sourceText;
        this.targetLanguage = targetLanguage;
        this.targetText = targetText;
        // The array is stored as given, not copied, so whoever else holds it can still change its
        // bytes.
        this.image = image;
        this.datetime = datetime;
    }
}

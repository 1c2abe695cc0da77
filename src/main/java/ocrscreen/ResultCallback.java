/*
 * Single-method callback through which a finished OCR run, possibly null, arrives.
 */
package ocrscreen;

/** Receives the result of an OCR run from the task that made it. */
public interface ResultCallback {
    void postResult(ResultPayload result);
}

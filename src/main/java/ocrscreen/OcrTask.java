/*
 * The AsyncTask runs in three steps. onPreExecute, on the main thread, shows progress.
 * doInBackground either recognises a Bitmap under the TessHolder lock or fetches a translation of
 * a String over HTTP. onPostExecute hands the outcome back to the screen, and for translations it
 * stores a record in the ocr_store table. The mode fixed at construction picks the path in every
 * step.
 */
package ocrscreen;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.googlecode.tesseract.android.TessBaseAPI;
import com.teltator.arabicdictionary.R;
import com.teltator.arabicdictionary.ui.characterocr.OcrActivity;

import org.json.JSONArray;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ocr.TessHolder;
import app.task.BackgroundTask;
import config.AppConstants;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

/**
 * The OCR screen's background work. Mode 0 reads the text of a bitmap with the shared Tesseract
 * instance and posts it to the screen (ResultCallback). Mode 1 translates the recognised text from
 * the screen's source to its target language and saves both, with the image, as an OCR record.
 */
public final class OcrTask extends AsyncTask<Object, Void, Object> {
    public final OcrActivity activity;
    /**
     * Any value other than 0 takes the translation path in all three callbacks.
     */
    public final int mode;

    public OcrTask(OcrActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    protected void onPreExecute() {
        if (mode == 0) {
            activity.getProgressIndicator().setVisibility(View.VISIBLE);
        } else {
            // A dialog held in AppConstants; onPostExecute dismisses it whether the translation
            // works or fails.
            AppConstants.translateDialog.show();
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        if (mode == 0) {
            Bitmap bitmap = (Bitmap) params[0];
            // Holds the TessHolder lock for the whole read, the same lock TrainedDataLoader takes,
            // so the engine cannot be released or replaced between setImage and getUTF8Text.
            synchronized (TessHolder.instance) {
                TessBaseAPI api = TessHolder.tessApi;
                // A null bitmap or no loaded engine gives a null result, which PostResultRunnable
                // treats as nothing read.
                if (bitmap == null || api == null) {
                    return null;
                }
                api.setImage(bitmap);
                return new ResultPayload(api.getUTF8Text(), bitmap);
            }
        }
        try {
            // Source and target codes come from the activity, read here on the background thread,
            // and the text is URL-encoded as UTF-8, so "hello world" is sent as "hello+world".
            String url = BackgroundTask.translateUrl + "?client=gtx&ie=UTF-8&oe=UTF-8&sl="
                    + activity.getSourceLanguageCode() + "&tl=" + activity.getTargetLanguageCode()
                    + "&dt=t&q=" + URLEncoder.encode((String) params[0], "UTF-8");
            HttpClient client = new DefaultHttpClient();
            HttpResponse response = client.execute(new HttpGet(url));
            String answer;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent(), "UTF-8"))) {
                // Only the first line of the body is read and parsed as JSON.
                answer = reader.readLine();
            }
            // Element 0 holds one array per translated segment; element 0 of each is its text
            JSONArray segments = new JSONArray(answer).getJSONArray(0);
            StringBuilder translation = new StringBuilder();
            // Segments are joined with no separator: [["Hola. ",…],["Adiós",…]] becomes "Hola.
            // Adiós".
            for (int i = 0; i < segments.length(); i++) {
                translation.append(segments.getJSONArray(i).getString(0));
            }
            return translation.toString();
        } catch (Exception e) {
            // A network error, a reply that is not JSON, or a reply of another shape all end here
            // as null, which onPostExecute reports as a failed translation.
            activity.getErrorLogger().logException(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (mode == 0) {
            // Even a null result is passed on, so the screen always leaves its progress state.
            activity.postResult((ResultPayload) result);
            return;
        }
        // Dismissed before the null check so that a failure closes the dialog too.
        AppConstants.translateDialog.dismiss();
        if (result == null) {
            Toast.makeText(activity, R.string.translation_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.getTranslatedText().setText((String) result);
        // The record pairs the screen's source language name and last recognised text with the
        // target name, the translation and the image bytes. It is stamped with the local time to
        // the minute, as year-month-day hours:minutes.
        ContentValues values = new ContentValues();
        values.put("source_language", activity.getSourceLanguageName());
        values.put("sourcetext", activity.getLastText());
        values.put("target_language", activity.getTargetLanguageName());
        values.put("targettext", (String) result);
        values.put("image", activity.getImageBytes());
        values.put("datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date()));
        activity.getOcrDatabase().getWritableDatabase().insert("ocr_store", null, values);
        Toast.makeText(activity, R.string.saved, Toast.LENGTH_SHORT).show();
    }
}

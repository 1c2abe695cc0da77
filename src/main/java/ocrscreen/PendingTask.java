/*
 * Fetches the trained data in three AsyncTask steps. onPreExecute resolves the tessdata folder
 * through the activity and shows a progress dialog that cannot be cancelled, kept on the activity.
 * doInBackground downloads each missing file. onPostExecute dismisses the dialog and either sets
 * OCR up for the full language string or shows a toast.
 */
package ocrscreen;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.teltator.arabicdictionary.R;
import com.teltator.arabicdictionary.ui.characterocr.OcrActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.client.methods.HttpGet;

/**
 * Downloads the missing trained data of a language into the tessdata folder of a data source,
 * each part of a combined code such as "eng+ara", then sets OCR up again. The files come from
 * baseUrl + tessdata_best, tessdata or tessdata_fast + /raw/main/<code>.traineddata.
 */
public final class PendingTask extends AsyncTask<Void, Void, Boolean> {
    /** Where the trained data is fetched from: a setting, so a run or a test can use a local server. */
    public static String baseUrl = "https://github.com/tesseract-ocr/";

    public final OcrActivity activity;
    public final String dataSource;
    public final String language;
    /**
     * Captured on the main thread in onPreExecute, so the worker never reads activity state; it is
     * null before that step.
     */
    public File tessDataDir;

    public PendingTask(OcrActivity activity, String dataSource, String language) {
        this.activity = activity;
        this.dataSource = dataSource;
        this.language = language;
    }

    @Override
    protected void onPreExecute() {
        // hasTrainedData points the screen's tessDataDir at this data source's folder
        activity.hasTrainedData(dataSource, language);
        tessDataDir = activity.getTessDataDir();
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.downloading));
        // It can't be cancelled, so it stays up until onPostExecute dismisses it through the
        // reference kept on the activity.
        dialog.setCancelable(false);
        activity.setProgressDialog(dialog);
        dialog.show();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // "best" maps to tessdata_best and "standard" to tessdata; any other value, null included,
        // maps to tessdata_fast.
        String repository = "best".equals(dataSource) ? "tessdata_best"
                : "standard".equals(dataSource) ? "tessdata" : "tessdata_fast";
        try {
            // The split uses a literal plus: "eng+ara" gives "eng" and then "ara", and a code
            // without a plus gives itself alone.
            for (String code : language.split("\\+")) {
                File file = new File(tessDataDir, code + ".traineddata");
                // Files already present are skipped, so a second run after a stop part way through
                // fetches only the rest.
                if (file.exists()) {
                    continue;
                }
                HttpResponse response = new DefaultHttpClient().execute(
                        new HttpGet(baseUrl + repository + "/raw/main/" + code + ".traineddata"));
                // Any status other than 200 ends the whole run with false; files fetched before it
                // stay on disk.
                if (response.getStatusLine().getStatusCode() != 200) {
                    return false;
                }
                // Both streams are closed even when a read or a write throws; the exception then
                // reaches the outer catch.
                try (InputStream in = response.getEntity().getContent(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[65536];
                    // Copies in chunks of 65536 bytes and writes only the n bytes each read
                    // filled; -1 marks the end of the stream.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            return true;
        } catch (Exception e) {
            activity.getErrorLogger().logException(e);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        activity.getProgressDialog().dismiss();
        if (done) {
            // Gets the whole combined code, such as "eng+ara", not the single parts.
            activity.initializeOcr(language);
        } else {
            Toast.makeText(activity, R.string.download_failed, Toast.LENGTH_SHORT).show();
        }
    }
}

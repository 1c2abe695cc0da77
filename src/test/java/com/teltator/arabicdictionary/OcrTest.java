/*
 * Robolectric tests, with native graphics, of the OCR activity, its history list, the saved-record
 * screen and the OCR settings. Images are drawn as PNG files and read by a real Tesseract, using
 * trained data copied from the host's install, so the tests need that directory. Translation and
 * trained-data downloads go to local HTTP servers whose URLs are written into static fields.
 * Static singletons are reset before each test and any server is stopped after it, and background
 * work is awaited with waitUntil.
 */
package com.teltator.arabicdictionary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreference;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;
import com.teltator.arabicdictionary.ui.characterocr.OcrActivity;
import com.teltator.arabicdictionary.ui.characterocr.SettingsActivity;
import com.teltator.arabicdictionary.ui.characterocr.ocrsavedetailes.OcrListDetailsActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.database.OcrDatabase;
import app.ocr.TessHolder;
import app.task.BackgroundTask;
import ocrscreen.PendingTask;
import collections.ArrayUtils;
import ocrscreen.OcrPreferences;
import localserver.LocalServers;
import model.OcrRecord;

/**
 * Reading text in an image, translating and saving it, the OCR history, an OCR record, the OCR
 * settings; then missing trained data, no network, several languages, an empty history. OCR runs
 * the real Tesseract on Debian's trained data; the servers are the local stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrTest {
    /**
     * Host directory of Tesseract 5 trained data; installTrainedData copies from it and the
     * download server serves it.
     */
    private static final File DEBIAN_TESSDATA = new File("/usr/share/tesseract-ocr/5/tessdata");

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by tests that start a server. stopServer stops it, and a test that stops it itself
     * nulls it.
     */
    private HttpServer server;

    @Before
    public void freshState() {
        // Both outlive a test's application: the shared preferences holder and the Tesseract one
        OcrPreferences.instance().context = null;
        OcrPreferences.instance().prefs = null;
        // Releases any engine an earlier test may have left, before this test's activity starts
        // its own.
        TessHolder.instance.release();
    }

    @After
    public void stopServer() {
        if (server != null) {
            // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
            server.stop(0);
        }
    }

    @Test
    public void sharedImageIsRead() throws Exception {
        installTrainedData("eng");
        // The image arrives as a shared stream, as from another app's share sheet, so the activity
        // opens without the picker.
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, textImage("HELLO WORLD"));
        OcrActivity activity = Robolectric.buildActivity(OcrActivity.class, share).setup().get();
        // Tesseract starts in the background; tessApi becomes non-null once the engine is ready.
        waitUntil(() -> TessHolder.tessApi != null);

        // Choosing the first language in the dialog starts the cropper for a result.
        activity.getLanguageDialog().contentView.findViewById(R.id.radio_first).performClick();
        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        // The cropper is only created; its result code and data are then handed back to the OCR
        // activity as if it had finished.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).create().get();
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        waitUntil(() -> activity.getOcrTask().getStatus() == AsyncTask.Status.FINISHED);
        // Trimmed because the recognised text may carry trailing whitespace or line breaks.
        assertEquals("HELLO WORLD", activity.getTranslatedText().getText().toString().trim());
    }

    @Test
    public void translationIsSavedAsRecord() throws Exception {
        installTrainedData("eng");
        useTranslationServer();
        // Seeds the text the speak action translates, so no image has to be read first.
        prefs().edit().putString("last_use_image_text", "Good morning").commit();
        OcrActivity activity = Robolectric.buildActivity(OcrActivity.class).setup().get();

        // The speak action translates the stored text and saves a record in a background task.
        shadowOf(activity).clickMenuItem(R.id.action_speak);
        OcrDatabase database = new OcrDatabase(app);
        // Polls until the background save has written a row.
        waitUntil(() -> !database.getOcrRecords().isEmpty());
        OcrRecord record = (OcrRecord) database.getOcrRecords().get(0);
        // The expected target is what the server built from dict_arabic.sqlite returns for this
        // text.
        assertEquals(Arrays.asList("English", "Good morning", "Arabic", "جيد صباح"),
                Arrays.asList(record.sourceLanguage, record.sourceText, record.targetLanguage, record.targetText));
        // The record also stores a non-empty image blob, even though no picture was read.
        assertTrue(record.image.length > 0);
        assertEquals("جيد صباح", activity.getTranslatedText().getText().toString());
    }

    @Test
    public void historyListsRecordsAndOpensOne() {
        // Inserted straight into ocr_store, skipping OCR and translation.
        saveRecord("English", "Good morning", "Arabic", "صباح الخير");
        RecyclerView list = openHistory().findViewById(R.id.recycler_view_history);
        assertEquals(1, list.getAdapter().getItemCount());
        // The row shows the source text, not the translation.
        assertEquals("Good morning", ((TextView) list.getChildAt(0).findViewById(R.id.text_item)).getText().toString());

        list.getChildAt(0).performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(OcrListDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details intent carries the record's fields as extras, such as targettext.
        assertEquals("صباح الخير", details.getStringExtra("targettext"));
    }

    @Test
    public void emptyHistoryShowsInfoImage() {
        MainActivity main = openHistory();
        // With no records, the info image takes the list's place.
        assertEquals(View.VISIBLE, main.findViewById(R.id.info_imageView).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.recycler_view_history).getVisibility());
    }

    @Test
    public void recordTranslatesAgainCopiesSharesAndWritesPdf() throws Exception {
        useTranslationServer();
        // The new row id is passed as a string extra, as the details screen expects.
        long id = saveRecord("Arabic", "جيد صباح", "French", "bon matin");
        Intent open = new Intent(app, OcrListDetailsActivity.class).putExtra("id", String.valueOf(id))
                .putExtra("sourcelan", "Arabic").putExtra("sourcetext", "جيد صباح")
                .putExtra("targetlan", "French").putExtra("targettext", "bon matin");
        OcrListDetailsActivity details = Robolectric.buildActivity(OcrListDetailsActivity.class, open).setup().get();

        // copytarger copies the target text; sharesource shares the source text through a chooser.
        details.findViewById(R.id.copytarger).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("bon matin", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        details.findViewById(R.id.sharesource).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("جيد صباح", share.getStringExtra(Intent.EXTRA_TEXT));

        // From Arabic to English the dictionary's meanings come back as its words.
        details.languageSpinner.setSelection(ArrayUtils.indexOf(details.languageNames, "English"));
        OcrDatabase database = new OcrDatabase(app);
        // Selecting a language translates again in the background; the wait ends once the stored
        // record has the new language.
        waitUntil(() -> "English".equals(((OcrRecord) database.getOcrRecords().get(0)).targetLanguage));
        // The returned text ends with a newline, which both the record and the screen keep.
        assertEquals("good morning\n", ((OcrRecord) database.getOcrRecords().get(0)).targetText);
        assertEquals("good morning\n", details.targetTextView.getText().toString());
        assertEquals("English", details.targetLanguageText.getText().toString());

        shadowOf(details).clickMenuItem(R.id.action_pdf);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ArabicDictionaryOcr");
        // Only files matching the export's name pattern are counted, so any other file in the
        // folder is ignored.
        File[] pdfs = folder.listFiles((dir, name) -> name.startsWith("OCR-") && name.endsWith(".pdf"));
        assertEquals(1, pdfs.length);
        // The first four bytes must be the PDF header.
        assertArrayEquals("%PDF".getBytes(), Arrays.copyOf(Files.readAllBytes(pdfs[0].toPath()), 4));
        // An hour later, at the same minute, the next export keeps the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        shadowOf(details).clickMenuItem(R.id.action_pdf);
        // Two files prove the second export took a new name rather than overwriting the first.
        assertEquals(2, folder.list().length);

        // Without the translation service, the record and the screen keep their translation.
        server.stop(0);
        // Cleared so stopServer does not stop it a second time.
        server = null;
        details.languageSpinner.setSelection(ArrayUtils.indexOf(details.languageNames, "French"));
        // The failure is detected by its toast, since the record does not change.
        waitUntil(() -> app.getString(R.string.translation_failed).equals(ShadowToast.getTextOfLatestToast()));
        OcrRecord kept = (OcrRecord) database.getOcrRecords().get(0);
        assertEquals(Arrays.asList("English", "good morning\n", "good morning\n"),
                Arrays.asList(kept.targetLanguage, kept.targetText, details.targetTextView.getText().toString()));

        // Where a file takes the folder's place, the export fails with a message.
        for (File file : folder.listFiles()) {
            file.delete();
        }
        folder.delete();
        folder.createNewFile();
        shadowOf(details).clickMenuItem(R.id.action_pdf);
        // The message text is compared literally, not through a string resource.
        assertEquals("Fail to generate PDF file..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsSwitchFlipsTheOtherTwoAndLanguageTakesEffect() throws Exception {
        // Both languages are installed so that switching to ara can start an engine.
        installTrainedData("eng", "ara");
        OcrActivity activity = Robolectric.buildActivity(OcrActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(797, settings.requestCode);
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, settings.intent).setup().get();
        SettingsActivity.MainSettingsFragment fragment = (SettingsActivity.MainSettingsFragment)
                screen.getSupportFragmentManager().findFragmentById(R.id.settings_containter);
        SwitchPreference history = fragment.findPreference(screen.getString(R.string.history_switch_key));
        MultiSelectListPreference notification = fragment.findPreference(screen.getString(R.string.notification_key));
        ListPreference imageDownload = fragment.findPreference(screen.getString(R.string.network_image_key));
        // The history switch drives the other two: notifications follow it, and image download
        // takes the opposite state.
        assertEquals(Arrays.asList(true, true, false),
                Arrays.asList(history.isChecked(), notification.isEnabled(), imageDownload.isEnabled()));

        history.performClick();
        assertEquals(Arrays.asList(false, false, true),
                Arrays.asList(history.isChecked(), notification.isEnabled(), imageDownload.isEnabled()));

        // Opening advanced replaces the fragment in settings_containter; idle commits that
        // transaction.
        fragment.findPreference("advanced").performClick();
        idle();
        SettingsActivity.AdvanceSettingsFragment advanced = (SettingsActivity.AdvanceSettingsFragment)
                screen.getSupportFragmentManager().findFragmentById(R.id.settings_containter);
        // The default data source is best, the folder name that installTrainedData writes under.
        assertEquals("best", ((ListPreference) advanced.findPreference("tess_training_data_source")).getValue());

        ((ListPreference) fragment.findPreference("language_for_tesseract")).setValue("ara");
        // The earlier fragment reference still writes the preference. Even a cancelled result
        // makes the activity read its language again.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals("ara", activity.getLanguage());
        waitUntil(() -> TessHolder.tessApi != null);
    }

    @Test
    public void missingTrainedDataIsDownloadedThenImageIsRead() throws Exception {
        server = LocalServers.trainedData(DEBIAN_TESSDATA);
        // PendingTask.baseUrl gets a trailing slash, so file names append directly to it.
        PendingTask.baseUrl = LocalServers.url(server) + "/";
        OcrActivity activity = Robolectric.buildActivity(OcrActivity.class).setup().get();
        // With no trained data installed, setup shows a prompt; its positive button starts the
        // download.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> TessHolder.tessApi != null);
        // The download lands where installTrainedData would put it: best/tessdata under the
        // external files directory.
        assertTrue(new File(app.getExternalFilesDir("best"), "tessdata/eng.traineddata").isFile());

        // Then the button asks the language and the cropper picks the image
        activity.findViewById(R.id.fab).performClick();
        activity.getLanguageDialog().contentView.findViewById(R.id.radio_first).performClick();
        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).create().get();
        // Once created, the cropper asks for an image with GET_CONTENT; the test answers with its
        // drawn PNG.
        IntentForResult pick = shadowOf(cropper).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(cropper).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(textImage("READY NOW")));
        // The cropper's result is then passed back to the OCR activity, which runs OCR on it.
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        waitUntil(() -> activity.getOcrTask().getStatus() == AsyncTask.Status.FINISHED);
        assertEquals("READY NOW", activity.getTranslatedText().getText().toString().trim());
    }

    @Test
    public void withoutNetworkNothingIsFetched() {
        // A null active network makes the app see no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        prefs().edit().putString("last_use_image_text", "Good morning").commit();
        OcrActivity activity = Robolectric.buildActivity(OcrActivity.class).setup().get();
        // With trained data missing, setup would prompt a download; without network only the error
        // toast appears.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(app.getString(R.string.error_network_connect), ShadowToast.getTextOfLatestToast());

        shadowOf(activity).clickMenuItem(R.id.action_speak);
        idle();
        // The speak action adds a second toast and saves nothing.
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(new OcrDatabase(app).getOcrRecords().isEmpty());
    }

    @Test
    public void severalLanguagesAreJoinedWithPlus() throws Exception {
        // With none chosen, English is read.
        prefs().edit().putBoolean("key_enable_multiple_lang", true).putStringSet("multi_languages", new HashSet<>()).commit();
        assertEquals("eng", Robolectric.buildActivity(OcrActivity.class).setup().get().getLanguage());

        installTrainedData("eng", "ara");
        prefs().edit().putBoolean("key_enable_multiple_lang", true)
                .putStringSet("multi_languages", new HashSet<>(Arrays.asList("eng", "ara"))).commit();
        // The order of the set as read back from preferences is not fixed, so the expected
        // language string is built from it.
        List<String> order = Arrays.asList(prefs().getStringSet("multi_languages", null).toArray(new String[0]));
        OcrActivity activity = Robolectric.buildActivity(OcrActivity.class).setup().get();

        assertEquals(String.join("+", order), activity.getLanguage());
        // The selector label names the languages in that same order.
        assertEquals(order.get(0).equals("eng") ? "English+Arabic" : "Arabic+English",
                activity.getLanguageSelector().getText().toString());
        waitUntil(() -> TessHolder.tessApi != null);
    }

    /**
     * nav_camera is the drawer item for the OCR history.
     */
    private MainActivity openHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((NavigationView) main.findViewById(R.id.navView)).getMenu().performIdentifierAction(R.id.nav_camera, 0);
        idle();
        return main;
    }

    private android.content.SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * Copies each code's file from the host directory into best/tessdata. Files.copy without
     * options throws if the target already exists, so each code may be given only once per test.
     */
    private void installTrainedData(String... codes) throws IOException {
        File tessdata = new File(app.getExternalFilesDir("best"), "tessdata");
        tessdata.mkdirs();
        for (String code : codes) {
            String name = code + ".traineddata";
            Files.copy(new File(DEBIAN_TESSDATA, name).toPath(), new File(tessdata, name).toPath());
        }
    }

    private void useTranslationServer() throws IOException {
        server = LocalServers.translation(new File("src/main/assets/dict_arabic.sqlite"));
        // BackgroundTask sends translations to this static URL; the server translates using the
        // dictionary file.
        BackgroundTask.translateUrl = LocalServers.url(server) + "/translate_a/single";
    }

    private long saveRecord(String sourceLanguage, String sourceText, String targetLanguage, String targetText) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8×8 blank PNG fills the image column.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ContentValues values = new ContentValues();
        values.put("source_language", sourceLanguage);
        values.put("sourcetext", sourceText);
        values.put("target_language", targetLanguage);
        values.put("targettext", targetText);
        values.put("image", png.toByteArray());
        values.put("datetime", "2024-01-01 10:00");
        // Returns the new row id, or -1 if the insert failed.
        return new OcrDatabase(app).getWritableDatabase().insert("ocr_store", null, values);
    }

    /** A PNG file of black printed text on white. */
    private Uri textImage(String text) throws IOException {
        // Black text, 72 pixels high, on a 900×200 white bitmap, drawn with its baseline at y 130.
        Bitmap bitmap = Bitmap.createBitmap(900, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(72);
        new Canvas(bitmap).drawText(text, 40, 130, paint);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Written to a temporary file in the cache directory and returned as a file Uri.
        File file = File.createTempFile("text", ".png", app.getCacheDir());
        Files.write(file.toPath(), png.toByteArray());
        return Uri.fromFile(file);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work and the main looper run until done holds, for a minute at most. */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        // Sleeps in real time so background threads make progress, and idles the looper so their
        // posted results are delivered; a final idle flushes what is left once done holds.
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        idle();
    }
}

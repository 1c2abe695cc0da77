/*
 * Runs an OCR screen: it picks a Tesseract language, crops an image, recognizes its text and sends
 * that text off for English/Arabic translation. onCreate builds the views, the preference holder
 * and the three trained-data directories, then calls initializeOcr, which either starts
 * TrainedDataLoader or offers a download through showDownloadDialog. An image shared from another
 * app goes through the language dialog into openImage, which launches the cropper under request
 * 203. onActivityResult then decodes the cropped bitmap and runs OcrTask(this, 0). Task results
 * come back through postResult and are posted to the UI thread. The fields language,
 * trainingDataSource and tessDataDir are shared state, and hasTrainedData overwrites tessDataDir
 * each time it runs.
 */
package com.teltator.arabicdictionary.ui.characterocr

import com.google.android.gms.ads.AdRequest
import ocrscreen.ResultCallback
import app.database.OcrDatabase
import openad.InitStatusListener
import ocrscreen.ResultPayload
import config.AppConstants
import ocrscreen.ShareLanguageListener
import ocrscreen.ViewClickListener
import ocrscreen.LanguageSelectListener
import ocrscreen.OcrTask
import ocrscreen.PendingTask
import ocrscreen.TrainedDataLoader
import ocrscreen.RefreshListener
import ocrscreen.DownloadDialogListener
import app.ocr.TessHolder
import com.teltator.arabicdictionary.R
import ocrscreen.LanguageDialog
import ocrscreen.ErrorLogger
import ocrscreen.OcrPreferences
import ocrscreen.PostResultRunnable
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import cropper.CropOptions
import cropper.CropResult
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.text.Html
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.googlecode.tesseract.android.TessBaseAPI
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Collections
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Implements ResultCallback so that background work can hand its payload back through postResult.
 */
class OcrActivity : AppCompatActivity(), ResultCallback {

    var progressDialog: ProgressDialog? = null
    var languageDialog: LanguageDialog? = null
    /**
     * Filled in onCreate from R.array.languages, and languageCodes from R.array.languages_ocr; the
     * two stay paired by index.
     */
    var languageNames: ArrayList<String?>? = null
    var languageCodes: ArrayList<String?>? = null

    var errorLogger: ErrorLogger? = null

    var ocrTask: OcrTask? = null

    var pendingTask: PendingTask? = null
    /**
     * There is one root per training-data source, and each holds its own tessdata subdirectory.
     * tessDataDir points at the subdirectory in use and is reassigned by initializeOcr and by
     * hasTrainedData.
     */
    var bestDataDir: File? = null
    var standardDataDir: File? = null
    var fastDataDir: File? = null
    var tessDataDir: File? = null
    /**
     * Holds the PNG bytes of currentBitmap, written by recognizeText before the text task starts.
     */
    var imageBytes: ByteArray? = null

    var tessHolder: TessHolder? = null
    /**
     * This determine the training model
     */
    var trainingDataSource: String? = null

    /**
     * A Tesseract language code, or several codes joined with '+'; it stays null until
     * initializeOcr or openImage assigns it.
     */
    var language: String? = null
    var alertDialog: AlertDialog? = null

    var imageView: ImageView? = null
    var progressIndicator: LinearProgressIndicator? = null
    var swipeRefresh: SwipeRefreshLayout? = null
    var fab: FloatingActionButton? = null
    lateinit var adView: AdView
    var languageSelector: TextView? = null
    var translatedText: TextView? = null
    var currentBitmap: Bitmap? = null
    /**
     * The text most recently passed to recognizeText; OcrTask(this, 1) receives it as its
     * argument.
     */
    var lastText: String = ""
    var ocrDatabase: OcrDatabase? = null

    /**
     * recognizeText overwrites these four fields on every run, based on
     * AppConstants.currentLanguage.
     */
    var sourceLanguageName: String? = ""
    var sourceLanguageCode: String? = ""
    var targetLanguageName: String? = ""
    var targetLanguageCode: String? = ""
    var pendingText: String? = ""

    /**
     * Parsed from key_ocr_psm_mode with a default of "1"; Integer.parseInt throws
     * NumberFormatException if the stored value is not numeric.
     */
    var pageSegMode: Int = 0

    /**
     * May be called from a worker thread, so the runnable is handed to runOnUiThread; when the
     * caller is already on the UI thread, it runs at once.
     */
    override fun postResult(result: ResultPayload?) {
        runOnUiThread(PostResultRunnable(this, 6, result))
    }

    companion object {
        @JvmField
        var isActivityVisible = false
    }

    /**
     * The order matters: the preferences and the language arrays must exist before any
     * localizeLanguage call, and the data directories must be created before initializeOcr looks
     * for trained data inside them.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_ocr)
        title = "OCR"
        supportActionBar!!.show()
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // OcrPreferences holds a shared context and preferences. They are set only when still null,
        // so an existing value is kept.
        if (OcrPreferences.instance().context == null) {
            OcrPreferences.instance().context = this
        }
        if (OcrPreferences.instance().prefs == null) {
            OcrPreferences.instance().prefs =
                PreferenceManager.getDefaultSharedPreferences(OcrPreferences.instance().context)
        }
        errorLogger = ErrorLogger(applicationContext)
        this.initializeAd()

        // A process-wide dialog that is tied to this activity's context; it cannot be cancelled by
        // the user.
        AppConstants.translateDialog = ProgressDialog(this)
        AppConstants.translateDialog!!.setMessage("Translating...")
        AppConstants.translateDialog!!.setCancelable(false)

        // The spread operator copies each resource array into a new ArrayList.
        languageNames = arrayListOf(*this.getResources().getStringArray(R.array.languages))
        languageCodes = arrayListOf(*this.getResources().getStringArray(R.array.languages_ocr))
        imageView = findViewById(R.id.image_view)
        progressIndicator = findViewById(R.id.progressbar)
        swipeRefresh = findViewById(R.id.swipe_container)
        fab = findViewById(R.id.fab)
        fab!!.setColorFilter(getResources().getColor(R.color.canary_yellow))
        languageSelector = findViewById(R.id.language_selector)
        languageSelector!!.setOnClickListener(ViewClickListener(this, 0))
        translatedText = findViewById(R.id.translated_text_display)
        ocrDatabase = OcrDatabase(applicationContext)

        // getExternalFilesDir can return null when shared storage is unavailable, and the !! then
        // throws NullPointerException.
        bestDataDir = File(getExternalFilesDir("best")!!.absolutePath)
        fastDataDir = File(getExternalFilesDir("fast")!!.absolutePath)
        standardDataDir = File(getExternalFilesDir("standard")!!.absolutePath)

        bestDataDir!!.mkdirs()
        standardDataDir!!.mkdirs()
        fastDataDir!!.mkdirs()

        // tessDataDir serves here only to create each tessdata subdirectory. It ends up pointing
        // at the fast one until initializeOcr selects the directory for the configured source.
        tessDataDir = File(bestDataDir, "tessdata")
        tessDataDir!!.mkdirs()
        tessDataDir = File(standardDataDir, "tessdata")
        tessDataDir!!.mkdirs()
        tessDataDir = File(fastDataDir, "tessdata")
        tessDataDir!!.mkdirs()
        initializeOcr(null)
        TessBaseAPI().end()

        // Get intent, action and MIME type
        val intent: Intent = getIntent()
        val action: String? = intent.getAction()

        val type: String? = intent.getType()
        val selectedImageUri: Uri?

        if (Intent.ACTION_SEND == action && type != null) {
            if (type.startsWith("image/")) {

                selectedImageUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                if (selectedImageUri != null) {
                    imageView!!.setImageURI(selectedImageUri)
                    try {
                        // The dialog's three radio buttons show the three most recently used
                        // languages, with defaults eng, hin and deu. Each LanguageSelectListener
                        // receives the whole code array and its own index, 0 to 2.
                        languageDialog = LanguageDialog(
                            this, languageNames,
                            getString(R.string.selected_language)
                        )
                        languageDialog!!.cancelable = false
                        languageDialog!!.selectListener = ShareLanguageListener(this, selectedImageUri)
                        languageDialog!!.show()
                        val dialog: View = languageDialog!!.contentView
                        val first: RadioButton = dialog.findViewById<RadioButton>(R.id.radio_first)
                        val second: RadioButton = dialog.findViewById<RadioButton>(R.id.radio_second)
                        val third: RadioButton = dialog.findViewById<RadioButton>(R.id.radio_third)
                        val pref: String? = OcrPreferences.instance().getString("key_language_1", "eng")
                        val pref1: String? = OcrPreferences.instance().getString("key_language_2", "hin")
                        val pref2: String? = OcrPreferences.instance().getString("key_language_3", "deu")
                        // This local array shadows the languageCodes field, but localizeLanguage
                        // still reads the field.
                        val languageCodes: Array<String?> = arrayOf(pref, pref1, pref2)
                        first.setText(localizeLanguage(languageCodes[0]))
                        second.setText(localizeLanguage(languageCodes[1]))
                        third.setText(localizeLanguage(languageCodes[2]))
                        first.setOnClickListener(
                            LanguageSelectListener(
                                this,
                                languageCodes, selectedImageUri, 0
                            )
                        )
                        second.setOnClickListener(
                            LanguageSelectListener(
                                this,
                                languageCodes, selectedImageUri, 1
                            )
                        )
                        third.setOnClickListener(
                            LanguageSelectListener(
                                this,
                                languageCodes, selectedImageUri, 2
                            )
                        )
                    } catch (e: Exception) {
                        // Any failure while building the dialog is only printed, and onCreate
                        // carries on.
                        e.printStackTrace()
                    }
                }
            }
        }
        TessBaseAPI().end()
        fab!!.setOnClickListener(ViewClickListener(this, 1))
        swipeRefresh!!.setOnRefreshListener(RefreshListener(this))
        // With persist_data set, the last saved image is shown again. When the file is missing,
        // loadSavedBitmap returns null and the view is left as it is.
        if (OcrPreferences.instance().getBoolean("persist_data")) {
            val bitmap: Bitmap? = this.loadSavedBitmap()
            if (bitmap != null) {
                imageView!!.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Request 797 is the return from SettingsActivity, and OCR is re-initialized whatever the
     * resultCode, so it picks up changed preferences. Request 203 is the crop result started by
     * openImage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var bitmap: Bitmap? = null
        if (requestCode == 797) {
            initializeOcr(null)
        }
        if (resultCode == RESULT_OK && requestCode == 203) {
            // The trained data is checked again before recognition. When it is missing,
            // initializeOcr(language) shows the download dialog instead.
            if (hasTrainedData(trainingDataSource, language)) {
                val result: CropResult? =
                    if (data != null) data.getParcelableExtra<CropResult>("CROP_IMAGE_EXTRA_RESULT") else null
                val resultUri: Uri = result!!.uri
                try {
                    // When getBitmap throws IOException, bitmap stays null and the null is still
                    // what OcrTask receives.
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri)
                } catch (e: IOException) {
                    e.printStackTrace()
                    errorLogger!!.logException(e)
                }
                imageView!!.setImageURI(resultUri)
                ocrTask = OcrTask(this, 0)
                ocrTask!!.execute(bitmap)
            } else {
                initializeOcr(language)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * adView is lateinit and gets assigned here. This runs in onCreate after setContentView, so
     * findViewById can find it.
     */
    private fun initializeAd() {
        MobileAds.initialize(this, InitStatusListener(3))
        this.adView = findViewById(R.id.adView)
        val adRequest: AdRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.getMenuInflater().inflate(R.menu.menu_ocr, menu)
        return true
    }

    /**
     * Running tasks are cancelled so they do not deliver results into a destroyed activity. The
     * shared TessHolder is released only when tessHolder was set.
     */
    protected override fun onDestroy() {
        super.onDestroy()
        if (ocrTask != null) {
            if (ocrTask!!.getStatus() === AsyncTask.Status.RUNNING) {
                ocrTask!!.cancel(true)
            }
        }
        if (pendingTask != null) {
            if (pendingTask!!.getStatus() === AsyncTask.Status.RUNNING) {
                pendingTask!!.cancel(true)
            }
        }

        if (alertDialog != null) {
            alertDialog!!.dismiss()
            alertDialog = null
        }
        if (progressDialog != null) {
            progressDialog!!.cancel()
            progressDialog = null
        }
        if (tessHolder != null) {
            TessHolder.instance.release()
        }
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.getItemId()
        when (id) {
            R.id.action_settings -> {
                this.startActivityForResult(Intent(this, SettingsActivity::class.java), 797)
            }

            // Reads the stored text under last_use_image_text, defaulting to an empty string, and
            // passes it to recognizeText.
            R.id.action_speak -> {
                val force_translate: String? =
                    OcrPreferences.instance().getString("last_use_image_text", "")
                recognizeText(force_translate)
            }
        }

        // The return value comes from the superclass even for the two handled items.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The label and prompt are rebuilt on every resume, so a language changed in settings or in
     * openImage shows up. AppConstants.currentLanguage holds the display name, which recognizeText
     * compares with "English".
     */
    override fun onResume() {
        super.onResume()
        languageSelector!!.text = localizeLanguage(language)
        translatedText!!.text = Html.fromHtml(
            "Take a Picture of the<font color='#2faa92'> " + localizeLanguage(language)
                    + "</font> text you want to scan."
        )
        AppConstants.currentLanguage = localizeLanguage(language)
    }

    fun showDownloadDialog(dataSource: String?, language: String?) {
        val cm: ConnectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // activeNetworkInfo is null when no network exists, and the safe call then makes
        // isConnected false.
        val isConnected: Boolean = activeNetwork?.isConnected == true
        if (isConnected) {
            val msg: String = String.format(
                getString(R.string.message1),
                localizeLanguage(language)
            )
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.app_name)
            builder.setCancelable(false)
            builder.setMessage(msg)
            // Both buttons use DownloadDialogListener with the same source and language, told
            // apart by 0 for download and 1 for cancel.
            builder.setPositiveButton(R.string.download,
                DownloadDialogListener(
                    this, dataSource,
                    language, 0
                )
            )
            builder.setNegativeButton(android.R.string.cancel,
                DownloadDialogListener(
                    this, dataSource,
                    language, 1
                )
            )
            // Stored in alertDialog so that onDestroy can dismiss it.
            alertDialog = builder.create()
            alertDialog!!.show()
        } else {
            // Without a connection, only a toast is shown and no download is offered.
            Toast.makeText(this, getString(R.string.error_network_connect), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * languageCodes and languageNames must list the same languages in the same order, since a
     * code's index picks its display name. A code that is absent gives index -1, and get then
     * throws IndexOutOfBoundsException.
     * A combined code gives its names joined the same way: "eng+ara" gives "English+Arabic".
     */
    fun localizeLanguage(language: String?): String? {
        val index: Int = languageCodes!!.indexOf(language)
        if (index < 0 && language!!.contains("+")) return language.split("+").joinToString("+") { localizeLanguage(it)!! }
        return languageNames!!.get(index)
    }

    fun openImage(imageUri: Uri?, language1: String) {
        // initializeOcr runs only when the chosen language differs from the current one, so
        // picking the same language again does not reload the data.
        if (language != null) {
            if (language1 != language) {
                language = language1
                initializeOcr(language)
            }
        } else {
            language = language1
            initializeOcr(language)
        }
        // Move the chosen language to the front of the recently used languages
        val first_language: String? =
            OcrPreferences.instance().getString("key_language_1", "eng")
        // Worked example with keys eng, hin, deu: choosing ara gives ara, eng, hin, and deu drops
        // off; choosing hin gives hin, eng, deu; choosing eng changes nothing.
        if (language != first_language) {
            val second_language: String? =
                OcrPreferences.instance().getString("key_language_2", "hin")
            if (second_language == language) {
                OcrPreferences.instance().putString("key_language_2", first_language)
                OcrPreferences.instance().putString("key_language_1", language)
            } else {
                OcrPreferences.instance().putString("key_language_3", second_language)
                OcrPreferences.instance().putString("key_language_2", first_language)
                OcrPreferences.instance().putString("key_language_1", language)
            }
        }
        // This relies on languageDialog having been created in onCreate.
        languageDialog!!.dismiss()
        imageView!!.setImageURI(imageUri)
        if (this.hasTrainedData(trainingDataSource, language)) {
            // Default CropOptions are validated before being parceled into the bundle that
            // CropImageActivity reads. Its result returns to onActivityResult under request 203.
            val options: CropOptions = CropOptions()
            options.validate()
            val intent: Intent = Intent()
            intent.setClass(this, CropImageActivity::class.java)
            val bundle: Bundle = Bundle()
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri)
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
            this.startActivityForResult(intent, 203)
            this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    /**
     * Only whether the argument is null matters here. The data check below reads this.language, so
     * callers assign that field first. With null, the language comes from preferences, and
     * multiple languages are joined with '+'. For example, a set of eng and ara becomes "eng+ara",
     * in the set's iteration order; an empty or missing set gives "eng".
     */
    fun initializeOcr(language: String?) {
        var dataDir: File? = null
        // The default is "best"; any value other than "best" or "standard" falls through to the
        // fast directory.
        trainingDataSource = OcrPreferences.instance().getString("tess_training_data_source", "best")
        if (language == null) {
            if (OcrPreferences.instance().prefs
                    .getBoolean("key_enable_multiple_lang", false)
            ) {
                val langSet: Set<String>? =
                    OcrPreferences.instance().prefs.getStringSet("multi_languages", null)
                // Example: the set {eng, ara} builds "eng+ara+", and cutting at the last '+'
                // leaves "eng+ara".
                if (!langSet.isNullOrEmpty()) {
                    val builder: StringBuilder = StringBuilder()
                    for (s: String? in langSet) {
                        builder.append(s).append("+")
                    }
                    this.language =
                        builder.subSequence(0, builder.toString().lastIndexOf('+')).toString()
                } else {
                    this.language = "eng"
                }
            } else {
                this.language =
                    OcrPreferences.instance().getString("language_for_tesseract", "eng")
            }
        }
        Log.d("OcrActivity", "initializeOCR: " + this.language)
        pageSegMode = Integer.parseInt(
            OcrPreferences.instance().getString("key_ocr_psm_mode", "1")
        )
        if (trainingDataSource == "best") {
            tessDataDir = File(bestDataDir, "tessdata")
            dataDir = bestDataDir
        } else if (trainingDataSource == "standard") {
            dataDir = standardDataDir
            tessDataDir = File(standardDataDir, "tessdata")
        } else {
            dataDir = fastDataDir
            tessDataDir = File(fastDataDir, "tessdata")
        }

        // TrainedDataLoader receives the root directory rather than its tessdata child, because
        // Tesseract expects the directory that contains tessdata.
        if (this.hasTrainedData(trainingDataSource, this.language)) {
            var trainedDataLoader = TrainedDataLoader(
                this,
                dataDir!!
            )
            trainedDataLoader.start()
        } else {
            Log.d("OcrActivity", "initializeOCR: language data doesn't exist " + this.language)
            showDownloadDialog(trainingDataSource, this.language)
        }
    }

    /**
     * Besides returning its result, this reassigns tessDataDir to the tessdata directory of
     * data_source. A null language makes the !! throw NullPointerException.
     */
    fun hasTrainedData(data_source: String?, language: String?): Boolean {
        tessDataDir = if (data_source == "best") {
            File(bestDataDir, "tessdata")
        } else if (data_source == "standard") {
            File(standardDataDir, "tessdata")
        } else {
            File(fastDataDir, "tessdata")
        }
        if (language!!.contains("+")) {

            val patternSplit: Pattern = Pattern.compile("\\+")
            val matcherSplit: Matcher = patternSplit.matcher(language)
            val textSplit: List<String>
            if (!matcherSplit.find()) {
                textSplit = Collections.singletonList(language)
            } else {
                val list: ArrayList<String> = ArrayList(10)
                var start: Int = 0
                // Each match ends one piece, and the next piece starts after the '+'. The text
                // after the last match is added after the loop, so "eng+ara" gives ["eng", "ara"].
                do {
                    list.add(language.subSequence(start, matcherSplit.start()).toString())
                    start = matcherSplit.end()
                } while (matcherSplit.find())
                list.add(language.subSequence(start, language.length).toString())
                textSplit = list
            }
            // Returns false at the first missing file, so "eng+ara" is true only when both
            // eng.traineddata and ara.traineddata exist.
            for (lang: String in textSplit.toTypedArray()) {
                val fileName: String = String.format("%s.traineddata", lang)
                if (!File(tessDataDir, fileName).exists()) {
                    return false
                }
            }
            return true
        } else {
            val fileName: String = String.format("%s.traineddata", language)
            var file: File = File(tessDataDir, fileName)
            return file.exists()
        }
    }

    fun loadSavedBitmap(): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // Reads last_file.jpeg from the app's internal files. FileNotFoundException is caught
            // before its parent IOException, both are logged, and the result is null in either
            // case.
            val stream: FileInputStream = openFileInput("last_file.jpeg")
            bitmap = BitmapFactory.decodeStream(stream)
            stream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            errorLogger!!.logException(e)
        } catch (e: IOException) {
            e.printStackTrace()
            errorLogger!!.logException(e)
        }
        return bitmap
    }

    fun recognizeText(lastText: String?) {
        // Does nothing unless the activity is at least RESUMED.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val bitmap: Bitmap? = currentBitmap
            val bitmapBytes: ByteArray
            if (bitmap != null) {
                val stream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream)
                bitmapBytes = stream.toByteArray()
            } else {
                // When no image has been recognized yet, the bundled original_page drawable is
                // used and kept in currentBitmap for later calls.
                currentBitmap = BitmapFactory.decodeResource(
                    getResources(),
                    R.drawable.original_page
                )
                val stream = ByteArrayOutputStream()
                currentBitmap!!.compress(Bitmap.CompressFormat.PNG, 0, stream)
                bitmapBytes = stream.toByteArray()
            }
            // A null lastText makes the !! throw NullPointerException.
            this.lastText = lastText!!
            Log.d("rowan", lastText)
            this.imageBytes = bitmapBytes

            // Only the display name "English" selects English to Arabic; every other value,
            // including null, selects Arabic to English.
            if (AppConstants.currentLanguage == "English") {
                sourceLanguageName = "English"
                targetLanguageName = "Arabic"
                sourceLanguageCode = "en"
                targetLanguageCode = "ar"
            } else {
                sourceLanguageCode = "ar"
                targetLanguageCode = "en"
                sourceLanguageName = "Arabic"
                targetLanguageName = "English"
            }

            val cm: ConnectivityManager =
                applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnected == true
            // The text task starts only when both the active-network check and
            // AppConstants.isNetworkAvailable pass. If only the first passes, nothing is shown at
            // all.
            if (isConnected) {
                if (AppConstants.isNetworkAvailable(applicationContext)) {
                    OcrTask(this, 1).execute(this.lastText)
                }
            } else {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.error_network_connect), Toast.LENGTH_SHORT
                ).show()
            }

        }
    }
}

/*
 * Runs one of four background jobs chosen by mode, each tied to the screen object passed as
 * context. Mode 0 sends text to a web translation service, parses the JSON reply into lines, shows
 * the result and writes it into the matching ocr_store row. Modes 1 to 3 load cursors or row
 * counts in checkData and store them on the screen object. onPostExecute then reads those fields
 * on the main thread to attach adapters or load questions. The Android order onPreExecute,
 * doInBackground, onPostExecute is what makes that hand-off work, since the fields are written
 * before the post step reads them.
 */
package app.task

import cz.msebera.android.httpclient.impl.client.DefaultHttpClient
import cz.msebera.android.httpclient.client.HttpClient
import cz.msebera.android.httpclient.client.methods.HttpGet
import config.AppConstants
import app.database.DictionaryDatabase
import app.database.NotificationDatabase
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.AsyncTask
import android.util.Log
import android.widget.ListView
import android.widget.Toast
import com.teltator.arabicdictionary.R
import com.teltator.arabicdictionary.ui.characterocr.ocrsavedetailes.OcrListDetailsActivity
import com.teltator.arabicdictionary.ui.home.HomeFragment
import com.teltator.arabicdictionary.ui.quiz.QuizFragment
import com.teltator.arabicdictionary.ui.wordoftheday.WordOfTheDayActivity
import homescreen.HomeListAdapter
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URLEncoder
import words.WordCursorAdapter
import org.json.JSONArray

/**
 * One task serves several screens, picked by mode. Mode 0 translates for OcrListDetailsActivity
 * and returns a String, or null when the translation fails. Mode 1 serves HomeFragment, mode 2
 * QuizFragment, and mode 3 or any other value WordOfTheDayActivity, each returning a Boolean.
 * context must match the mode or the casts throw ClassCastException.
 */
class BackgroundTask(val mode: Int, val context: Any) : AsyncTask<Any?, Any?, Any>() {
    companion object {
        /** Base URL of the translation service: a setting, so a run or a test can use a local stand-in. */
        @JvmField
        var translateUrl = "https://translate.googleapis.com/translate_a/single"
    }

    /**
     * Runs on the main thread before the work starts. Each dialog shown here is closed in
     * onPostExecute for the same mode: the shared progress dialog for mode 0, the fragment's
     * loadingDialog for mode 2.
     */
    override fun onPreExecute() {
        when (mode) {
            0 ->
                AppConstants.showProgressDialog()
            1 -> {
                super.onPreExecute()
            }
            2 -> {
                val quizFragment : QuizFragment = context as QuizFragment
                super.onPreExecute()
                // loadingDialog must already exist on the fragment before execute is called, or
                // the !! throws here.
                quizFragment.loadingDialog!!.show()
            }
            3 -> {
                super.onPreExecute()
            }
            else -> {
                super.onPreExecute()
            }
        }
    }

    /**
     * Runs on the main thread with whatever doInBackground returned. ss is cast to String? in mode
     * 0 and to Boolean in every other mode.
     */
    override fun onPostExecute(ss: Any?) {
        when (mode) {
            0 -> {
                val result = ss as String?
                Log.d("Arabic : ", "Result  $result")
                // The dialog is closed before the null check, so a failed translation still
                // removes the spinner.
                if (AppConstants.progressDialog!!.isShowing()) {
                    AppConstants.progressDialog!!.dismiss()
                }
                val activity: OcrListDetailsActivity = context as OcrListDetailsActivity
                // A failed translation leaves the screen and the stored record as they were.
                if (result == null) {
                    Toast.makeText(activity.applicationContext, R.string.translation_failed, Toast.LENGTH_SHORT).show()
                    return
                }

                // selectedLanguageName is shown as the target-language label and also stored in the
                // target_language column below.
                activity.targetLanguageText.text = activity.selectedLanguageName
                activity.targetTextView.text = result


                // Retrieve the updated values from the UI
                val recordId: String? = activity.recordId
                // These values are read back from the views. The target text saved is therefore
                // the result that was just placed in targetTextView.
                val updatedSourceText: String = activity.sourceTextEdit.text.toString()
                val updatedTargetLanguage: String = activity.selectedLanguageName!!
                val updatedTargetText: String = activity.targetTextView.text.toString()

                // Open the database and update the values
                val dbHelper: SQLiteOpenHelper = activity.dbHelper!!
                val db : SQLiteDatabase = dbHelper.getWritableDatabase()

                // Query to retrieve the record to be updated
                val columns = arrayOf("id", "source_language", "sourcetext", "target_language", "targettext")
                val selection = "id = ?"

                val updateCursor: Cursor = db.query("ocr_store", columns, selection, arrayOf(recordId.toString()), null, null, null)
                updateCursor.moveToFirst()

                // Update the record in the database
                val values = ContentValues()
                values.put("sourcetext", updatedSourceText)
                values.put("target_language", updatedTargetLanguage)
                values.put("targettext", updatedTargetText)
                val whereClause = "id = ?"
                val whereArgs = arrayOf(recordId.toString())
                // Only the three edited columns change in the row whose id matches. The return
                // value counts the rows changed, so the toast appears only when at least one row
                // matched.
                val updateResult = db.update("ocr_store", values, whereClause, whereArgs)
                updateCursor.close()
                if( updateResult > 0)
                {
                    Toast.makeText(activity.applicationContext, "Successfully saved!", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val homeFragment : HomeFragment = context as HomeFragment
                val showResult = ss as Boolean
                super.onPostExecute(showResult)
                if (showResult) {
                    // homeFragment.cursor was filled by checkData on the worker thread, and a true
                    // result means it is not null.
                    homeFragment.adapter = HomeListAdapter(homeFragment.requireActivity(), homeFragment.cursor)
                    val wordList : ListView = homeFragment.lst_word!!
                    wordList.setAdapter(homeFragment.adapter)
                }
            }
            2 -> {
                val quizFragment : QuizFragment = context as QuizFragment
                val displayResult = ss as Boolean
                super.onPostExecute(ss)
                if (displayResult) {
                    quizFragment.loadQuestion()
                }
                // The loading dialog is cancelled whether or not questions are loaded, so a false
                // result still clears it.
                quizFragment.loadingDialog!!.cancel()
            }
            3 -> {
                val resultValue = ss as Boolean
                super.onPostExecute(resultValue)
                if (resultValue) {
                    val context1: WordOfTheDayActivity = context as WordOfTheDayActivity
                    // The cursor is moved to its last row before it is handed to the adapter.
                    context1.wordCursor!!.moveToLast()
                    val adapter = WordCursorAdapter(context1.applicationContext, context1.wordCursor, 0)
                    adapter.searchText = ""
                    val sharedPreferences = context1.applicationContext.getSharedPreferences("MyPrefs", 0)
                    adapter.mPref = sharedPreferences
                    context1.wordAdapter = adapter
                    context1.wordListView!!.setAdapter(context1.wordAdapter)
                    if (context1.notificationCursor!!.getCount() > 0) {
                        // Columns 1 and 2 come from the newest notification row, positioned by
                        // moveToFirst in checkData. The trim lambda strips leading and trailing
                        // characters at or below a space, so " word\n" becomes "word".
                        context1.arabicTextView!!.setText(context1.notificationCursor!!.getString(1).trim { it <= ' ' })
                        context1.translationTextView!!.setText(context1.notificationCursor!!.getString(2).trim { it <= ' ' })
                    }
                }
            }
            else -> {
                val resultValue = ss as Boolean
                super.onPostExecute(resultValue)
                if (resultValue) {
                    val context1: WordOfTheDayActivity = context as WordOfTheDayActivity
                    context1.wordCursor!!.moveToLast()
                    val adapter = WordCursorAdapter(context1.applicationContext, context1.wordCursor, 0)
                    adapter.searchText = ""
                    val sharedPreferences = context1.applicationContext.getSharedPreferences("MyPrefs", 0)
                    adapter.mPref = sharedPreferences
                    context1.wordAdapter = adapter
                    context1.wordListView!!.setAdapter(context1.wordAdapter)
                    if (context1.notificationCursor!!.getCount() > 0) {
                        context1.arabicTextView!!.setText(context1.notificationCursor!!.getString(1).trim { it <= ' ' })
                        context1.translationTextView!!.setText(context1.notificationCursor!!.getString(2).trim { it <= ' ' })
                    }
                }
            }
        }
    }

    /**
     * Runs on a worker thread. Mode 0 returns a String or null, and every other mode returns the
     * Boolean from checkData.
     */
    override fun doInBackground(vararg params: Any?): Any? {
        when (mode) {
            0 -> {
                var result = ""
                val httpClient: HttpClient = DefaultHttpClient()
                val httpParams = httpClient.params
                // Both limits are in milliseconds, so a connect or a read that stalls for 10
                // seconds throws and is handled by the catch below.
                httpParams.setParameter(
                    "http.connection.timeout", 10000
                )
                httpParams.setParameter(
                    "http.socket.timeout", 10000
                )
                httpParams.setParameter(
                    "http.protocol.content-charset", "utf-8"
                )
                httpParams.setParameter(
                    "http.useragent",
                    "AndroidTranslate/2.5.3 2.5.3 (gzip)"
                )
                try {
                    // The source language comes from AppConstants.translationLang and the target
                    // from the activity's selectedLanguage. The text is URL-encoded as UTF-8, so
                    // "a b" is sent as "a+b".
                    var url =
                        translateUrl + "?client=gtx&ie=UTF-8&oe=UTF-8&sl=" + AppConstants.translationLang + "&tl=" + (context as OcrListDetailsActivity).selectedLanguage + "&dt=t&q=" + URLEncoder.encode(
                            params[0] as String,
                            "UTF-8"
                        )
                    val httpResponse = httpClient.execute(HttpGet(url))

                    //Wrap a BufferedReader around the InputStream
                    val ins = httpResponse.entity.content
                    val isr = InputStreamReader(ins, "utf-8")
                    val rd = BufferedReader(isr, 8)

                    //Read the server response and attempt to parse it as JSON; the reader and the
                    //response stream are closed once it is read
                    var responseContent: String?
                    responseContent = rd.use { it.readLine() }
                    Log.d("check response", "==>$responseContent")
                    Log.d("source lan", "==>" + AppConstants.translationLang)
                    Log.d("target lan", "==>" + (context as OcrListDetailsActivity).selectedLanguage)
                    val jsonArray = JSONArray(responseContent!!)
                    Log.d("Arabic : ", "jsonArray1 size=>  " + jsonArray.length())
                    // Element 0 of the outer array is a list of segments, and element 0 of each
                    // segment is its translated text. Each piece is followed by a newline, so
                    // segments "Hi." and "Bye." give "Hi.\nBye.\n".
                    val array = jsonArray.getJSONArray(0)
                    Log.d("Arabic : ", "jsonArray2 size=>  " + array.length())
                    for (i in 0  until array.length()) {
                        val data = array.getJSONArray(i)
                        Log.d("Arabic : ", "Result  " + i)
                        Log.d("Arabic : ", "Result  " + data.length())
                        Log.d("Arabic : ", "Result  " + data[0])
                        result = result + data[0].toString() + "\n"
                        Log.d("Arabic : ", "Result=>  $result")
                    }
                } catch (e: java.lang.Exception) {
                    // A network or parse failure gives null, so onPostExecute saves nothing.
                    e.printStackTrace()
                    return null
                }
                return result
            }
            1 -> {
                // execute() with no arguments gives an empty params array, so the spread passes
                // nothing to checkData.
                return checkData(*(params as Array<Void>))
            }
            2 -> {
                return checkData()
            }
            3 -> {
                return checkData()
            }
            else -> {
                return checkData(*(params as Array<Void>))
            }
        }

    }

    /**
     * Called from doInBackground on the worker thread. It stores cursors or counts on the screen
     * object and returns whether onPostExecute should fill the UI.
     */
    fun checkData(vararg params: Void): Boolean {
        return when (mode) {
            1 -> {
                try {
                    val homeFragment : HomeFragment = context as HomeFragment
                    // A null cursor gives false, and onPostExecute then leaves the list untouched.
                    homeFragment.cursor = DictionaryDatabase.getAllWords()
                    if (homeFragment.cursor == null)
                        return false
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    true
                }
            }
            2 -> {
                val quizFragment : QuizFragment = context as QuizFragment
                var rowCount = 0
                try {
                    // If the shared database is not open, the !! throws. The empty catch then
                    // leaves rowCount at 0, so the result is false and the toast is shown.
                    val db: SQLiteDatabase = DictionaryDatabase.database!!
                    val query = "Select * from dict_arabic"
                    val cursor: Cursor = db.rawQuery(query, null)
                    rowCount = cursor.getCount()
                    cursor.close()
                } catch (e: Exception) {
                }
                // The count is stored on the fragment whether or not it is zero.
                quizFragment.rowCount = rowCount
                if (rowCount <= 0) {
                    // This runs on the background thread; a toast is shown from the main thread.
                    quizFragment.requireActivity().runOnUiThread {
                        Toast.makeText(quizFragment.requireActivity(), "No Data in Database", Toast.LENGTH_SHORT).show()
                    }
                    false
                } else {
                    true
                }
            }
            else -> {
                val context1: WordOfTheDayActivity = context as WordOfTheDayActivity
                val notificationDb : NotificationDatabase =
                    NotificationDatabase(context1.applicationContext)
                // This cursor alone decides the Boolean result of this branch.
                context1.wordCursor = notificationDb.getNotifications()

                var db: SQLiteDatabase? = null
                db = notificationDb.readableDatabase
                var cursor : Cursor? = null
                try {
                    // DESC LIMIT 1 yields at most the single row with the highest id. On an empty
                    // result, moveToFirst returns false, the count of 0 is logged, and
                    // onPostExecute checks getCount before reading.
                    cursor = db!!.rawQuery("SELECT * FROM notification_store ORDER BY id DESC LIMIT 1", null)
                    cursor!!.moveToFirst()
                    Log.d("nepali : data1 ", cursor.toString())
                    if (cursor.getCount() == 0) {
                        Log.d("nepali : ", "Data Not Avalable Please Add the data")
                    }
                } catch (e: IndexOutOfBoundsException) {
                    Log.d("nepali : ", "Data Not Avalable Please Add the data")
                }
                // The cursor is left open, because onPostExecute reads its columns later on the
                // main thread.
                context1.notificationCursor=cursor
                if (context1.wordCursor == null)
                    false
                else
                    true
            }
        }
    }
}

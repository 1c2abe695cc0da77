/*
 * Shows the word-of-the-day screen, with an ad banner, a word list, the latest notification's
 * text, and speak and share icons. onCreate binds the views and passes this activity to
 * ActionClickListener, with 0 for the speak icon and 1 for the share icon. It then starts
 * BackgroundTask in mode 3, which fills wordCursor and notificationCursor on a worker thread. That
 * task's post step sets wordAdapter and the text views through the public fields. The speech
 * engine is created in onCreate, gets its language in onInit and is released in onDestroy.
 */
package com.teltator.arabicdictionary.ui.wordoftheday

import com.google.android.gms.ads.AdRequest
import openad.InitStatusListener
import android.database.Cursor
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.teltator.arabicdictionary.R
import app.task.BackgroundTask
import androidx.appcompat.app.AppCompatActivity
import wordoftheday.ActionClickListener
import words.WordCursorAdapter
import java.util.Locale

class WordOfTheDayActivity : AppCompatActivity(), TextToSpeech.OnInitListener {

    /**
     * These public fields are written by BackgroundTask, so they stay nullable until that task
     * fills them.
     */
    var wordListView: ListView? = null
    var arabicTextView: TextView? = null
    var translationTextView: TextView? = null

    var wordCursor: Cursor? = null
    var notificationCursor: Cursor? = null
    var speakIcon: ImageView? = null
    var shareIcon: ImageView? = null
    var tts: TextToSpeech? = null
    var wordAdapter: WordCursorAdapter? = null

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_word_of_the_day)
        //show back button
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.show()
        setTitle("Word Of The Day")
        MobileAds.initialize(this, InitStatusListener(9))
        // This activity is passed as the init listener, so onInit runs once the engine is ready.
        tts = TextToSpeech(this, this)

        val mAdView = findViewById<View>(R.id.ad_view) as AdView

        val adRequest = AdRequest.Builder()

        mAdView.loadAd(adRequest.build())

        wordListView = findViewById<View>(R.id.listview) as ListView

        arabicTextView = findViewById<View>(R.id.arbicTextView) as TextView
        translationTextView = findViewById<View>(R.id.translatedText) as TextView
        speakIcon = findViewById(R.id.speak)
        speakIcon!!.setOnClickListener(ActionClickListener(this, 0))

        shareIcon = findViewById(R.id.shareItem)
        shareIcon!!.setOnClickListener(ActionClickListener(this, 1))

        // Mode 3 loads the cursors in the background and then fills the list and text views.
        BackgroundTask(3, this).execute()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // The engine is set to the device's default locale, and a missing or unsupported
            // language is only logged.
            val result = tts!!.setLanguage(Locale.getDefault())
            if (result == TextToSpeech.LANG_MISSING_DATA
                || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported")
            }
        } else {
            Log.e("TTS", "Initilization Failed!")
        }

    }

    fun speakText(text: String?) {
        println("String value:- $text")
        println("String value from text view:- $text")
        // A pitch of 0.6 is lower than the normal 1.0. QUEUE_FLUSH drops any speech that is
        // playing or queued before speaking the new text.
        tts!!.setPitch(0.6f)
        tts!!.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    override fun onDestroy() {
        // The speech engine is stopped and shut down with the screen.
        tts?.stop()
        tts?.shutdown()
        super.onDestroy()
    }

}

/*
 * Shows the dictionary entry whose id is in AppConstants.selectedWordId and lets the user act on
 * it. onCreate loads a banner and an interstitial ad, then adds one to the entry's arabic_history
 * count through the static DictionaryDatabase.database, which must already be open. It reads the
 * row again through DictionaryDatabase.getWordById and shows the trimmed word and the trimmed
 * meaning passed through TextCipher.transform with the "KEY" preference. Last, it sets the
 * favourite star and attaches the favourite, copy, speak and share listeners. The TextToSpeech
 * engine reports back through onInit, speak uses it, and onDestroy shuts it down and closes the
 * kept cursor.
 */
package com.teltator.arabicdictionary.ui.meaningoftheword;

import com.google.android.gms.ads.AdRequest;


import interstitial.AlertHelper;

import app.database.DictionaryDatabase;

import config.AppConstants;

import checks.Diagnostics;
import checks.NullChecks;

import fragment.DispatchingBackCallback;

import app.callbacks.AdLoadCallback;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.datepicker.TextCipher;

import com.teltator.arabicdictionary.R;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.ActionBar;

import wordscreen.CloseClickListener;
import wordscreen.WordActionListener;

import openad.InitStatusListener;

import java.io.PrintStream;
import java.util.Locale;

/**
 * The activity is its own OnInitListener, so it passes itself when creating the TextToSpeech.
 */
public final class MeaningWordActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    public static final int STABILITY;

    /**
     * Opened in onCreate and left on its first row for the listeners, then closed in onDestroy.
     */
    public Cursor cursor;

    public TextView tvword, tvmeaning;
    public TextToSpeech tts;
    public LinearLayout copy, share;


    /**
     * Replaced in onCreate by the "KEY" preference; getString returns "" when that key was never
     * stored.
     */
    public String keyvalue = "";
    public SharedPreferences sharedPreferences;
    public ImageButton fb;

    /**
     * True whenever column 4 of the word row is not equal to "0".
     */
    public boolean fav;

    public ImageView speakarrow;
    public final String TAG = "MeaningOfWord";
    public AlertHelper adHelper;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_meaning_word);
        setTitle("Meaning Of Word");

        MobileAds.initialize(this, new InitStatusListener(8));
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        // The interstitial uses its own request, built the same way as the banner's.
        AdRequest adRequest = new AdRequest.Builder().build();
        AlertHelper.load(this, getApplicationContext().getString(R.string.interstitial_ad_unit_id), adRequest, new AdLoadCallback(4, this));
        this.tvword = findViewById(R.id.wordtv);
        this.tvmeaning = findViewById(R.id.meantv);
        this.copy = findViewById(R.id.copy);
        this.speakarrow = findViewById(R.id.speak);
        this.share = findViewById(R.id.share);
        this.fb = findViewById(R.id.favb);
        // Initialization is asynchronous, so the engine's language is only set later, when onInit
        // runs.
        this.tts = new TextToSpeech(this, this);
        String[] strArr = new String[1];
        String str = AppConstants.selectedWordId;
        SQLiteDatabase sQLiteDatabase = DictionaryDatabase.database;
        NullChecks.checkNotNull(sQLiteDatabase);
        // String.valueOf turns a null selectedWordId into the text "null", which matches no row;
        // moveToFirst then returns false and getString(3) throws.
        Cursor query = sQLiteDatabase.query("dict_arabic", new String[]{"id", "arabic_word", "arabic_meaning", "arabic_history"}, "id = ?", new String[]{String.valueOf(str)}, null, null, null);
        query.moveToFirst();
        String string = query.getString(3);
        NullChecks.checkNotNullExpressionValue("getString(...)", string);
        // Count one more lookup of this word
        int parseInt = Integer.parseInt(string) + 1;
        // The stored history is text: "4" parses to 4 and is written back as 5, and text that is
        // not an integer makes parseInt throw NumberFormatException.
        ContentValues contentValues = new ContentValues();
        contentValues.put("arabic_history", parseInt);
        SQLiteDatabase sQLiteDatabase2 = DictionaryDatabase.database;
        NullChecks.checkNotNull(sQLiteDatabase2);
        strArr[0] = String.valueOf(str);
        // The same id goes into the update's whereArgs, so only this entry's count changes; the
        // first cursor is then closed, because only its count was needed.
        sQLiteDatabase2.update("dict_arabic", contentValues, "id = ?", strArr);
        query.close();
        // This second cursor is kept in the field because the listeners and onDestroy use it after
        // onCreate returns.
        this.cursor = DictionaryDatabase.getWordById(AppConstants.selectedWordId);
        this.sharedPreferences = getSharedPreferences("MyPrefs", 0);
        Cursor cursor2 = this.cursor;
        NullChecks.checkNotNull(cursor2);
        cursor2.moveToFirst();
        // The Gopika font is applied to the meaning only; createFromAsset throws if the asset file
        // is missing.
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), "fonts/Gopika.ttf");
        TextView textView = this.tvmeaning;
        NullChecks.checkNotNull(textView);
        textView.setTypeface(createFromAsset);
        SharedPreferences sharedPreferences2 = this.sharedPreferences;
        NullChecks.checkNotNull(sharedPreferences2);
        this.keyvalue = sharedPreferences2.getString("KEY", "");
        TextView textView2 = this.tvword;
        NullChecks.checkNotNull(textView2);
        Cursor cursor3 = this.cursor;
        NullChecks.checkNotNull(cursor3);
        String string2 = cursor3.getString(1);
        NullChecks.checkNotNullExpressionValue("getString(...)", string2);
        // Trim leading and trailing whitespace
        int end = string2.length() - 1;
        // A character counts as trimmed when compareToSpace gives zero or less. For "  kitab ",
        // start moves from 0 to 2, then end moves from 7 to 6, so the text shown is subSequence(2,
        // 7), which is "kitab".
        boolean startFound = false;
        int start = 0;
        // The first phase moves start forward; once a kept character is found, the second phase
        // moves end back. An empty or all-blank string leaves start past end, so subSequence gives
        // "".
        while (start <= end) {
            int isWhitespace;
            if (NullChecks.compareToSpace(string2.charAt(!startFound ? start : end)) <= 0) {
                isWhitespace = 1;
            } else {
                isWhitespace = 0;
            }
            if (!startFound) {
                if (isWhitespace == 0) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (isWhitespace == 0) {
                break;
            } else {
                end--;
            }
        }
        textView2.setText(string2.subSequence(start, end + 1).toString());
        TextView textView3 = this.tvmeaning;
        NullChecks.checkNotNull(textView3);
        Cursor cursor4 = this.cursor;
        NullChecks.checkNotNull(cursor4);
        String string3 = cursor4.getString(2);
        NullChecks.checkNotNullExpressionValue("getString(...)", string3);
        // Same two-phase trim on the meaning column, with the index picked out explicitly.
        int end2 = string3.length() - 1;
        boolean startFound2 = false;
        int start2 = 0;
        while (start2 <= end2) {
            int index;
            if (!startFound2) {
                index = start2;
            } else {
                index = end2;
            }
            int isWhitespace2;
            if (NullChecks.compareToSpace(string3.charAt(index)) <= 0) {
                isWhitespace2 = 1;
            } else {
                isWhitespace2 = 0;
            }
            if (!startFound2) {
                if (isWhitespace2 == 0) {
                    startFound2 = true;
                } else {
                    start2++;
                }
            } else if (isWhitespace2 == 0) {
                break;
            } else {
                end2--;
            }
        }
        // The text shown is what TextCipher.transform returns for the trimmed meaning and keyvalue:
        // the trimmed meaning itself, as no decoder is written.
        String meaning = TextCipher.transform(string3.subSequence(start2, end2 + 1).toString(), this.keyvalue);
        textView3.setText(meaning);
        Cursor cursor5 = this.cursor;
        NullChecks.checkNotNull(cursor5);
        // Asking for column 4 needs the getWordById cursor to have at least five columns, and the
        // favourite check below relies on that too.
        String columnName = cursor5.getColumnName(0);
        Cursor cursor6 = this.cursor;
        NullChecks.checkNotNull(cursor6);
        String columnName2 = cursor6.getColumnName(1);
        Cursor cursor7 = this.cursor;
        NullChecks.checkNotNull(cursor7);
        String columnName3 = cursor7.getColumnName(2);
        Cursor cursor8 = this.cursor;
        NullChecks.checkNotNull(cursor8);
        String columnName4 = cursor8.getColumnName(3);
        Cursor cursor9 = this.cursor;
        NullChecks.checkNotNull(cursor9);
        Log.e(this.TAG, columnName + columnName2 + columnName3 + columnName4 + cursor9.getColumnName(4));
        Cursor cursor10 = this.cursor;
        NullChecks.checkNotNull(cursor10);
        this.fav = !NullChecks.equalsNullable(cursor10.getString(4), "0");
        Log.e(this.TAG, " fav is : " + this.fav);
        // star2 marks a favourite and star1 a word that is not one.
        if (this.fav) {
            ImageButton imageButton = this.fb;
            NullChecks.checkNotNull(imageButton);
            imageButton.setBackgroundResource(R.drawable.star2);
        } else {
            ImageButton imageButton2 = this.fb;
            NullChecks.checkNotNull(imageButton2);
            imageButton2.setBackgroundResource(R.drawable.star1);
        }
        ImageButton imageButton3 = this.fb;
        NullChecks.checkNotNull(imageButton3);
        // One listener class serves four views, and its int selects the action: 0 favourite, 1
        // copy, 2 speak, 3 share.
        imageButton3.setOnClickListener(new WordActionListener(this, 0));
        LinearLayout linearLayout = this.copy;
        NullChecks.checkNotNull(linearLayout);
        linearLayout.setOnClickListener(new WordActionListener(this, 1));
        ImageView imageView = this.speakarrow;
        NullChecks.checkNotNull(imageView);
        imageView.setOnClickListener(new WordActionListener(this, 2));
        LinearLayout linearLayout2 = this.share;
        NullChecks.checkNotNull(linearLayout2);
        linearLayout2.setOnClickListener(new WordActionListener(this, 3));
        // getSupportActionBar is null under a theme without an action bar, so the up button is
        // enabled only when a bar exists.
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            NullChecks.checkNotNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        findViewById(R.id.back).setOnClickListener(new CloseClickListener());
        // Passing this activity as lifecycle owner removes the back callback automatically when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new DispatchingBackCallback(6, this));
    }

    @Override
    public final void onDestroy() {
        // The engine is stopped and then shut down before super.onDestroy, releasing its
        // connection to the speech service.
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            NullChecks.checkNotNull(textToSpeech);
            textToSpeech.stop();
            TextToSpeech textToSpeech2 = this.tts;
            NullChecks.checkNotNull(textToSpeech2);
            textToSpeech2.shutdown();
        }
        // The word's cursor, kept in the field since onCreate, goes with the screen.
        Cursor cursor = this.cursor;
        if (cursor != null) {
            cursor.close();
        }
        super.onDestroy();
    }

    @Override
    public final void onInit(int status) {
        // A setLanguage result of LANG_NOT_SUPPORTED or LANG_MISSING_DATA is
        // only logged, with no fallback locale.
        if (status == TextToSpeech.SUCCESS) {
            TextToSpeech textToSpeech = this.tts;
            NullChecks.checkNotNull(textToSpeech);
            // The language follows the device's default locale at the moment onInit runs.
            int language = textToSpeech.setLanguage(Locale.getDefault());
            if (language == TextToSpeech.LANG_NOT_SUPPORTED || language == TextToSpeech.LANG_MISSING_DATA) {
                Log.e("TTS", "This Language is not supported");
                return;
            }
            return;
        }
        Log.e("TTS", "Initilization Failed!");
    }

    /**
     * QUEUE_FLUSH drops any speech still queued. The pitch of 0.6 is set before the call to
     * speak, so every utterance has it.
     */
    public final void speak(String str) {
        // The text is printed twice to standard output before being spoken.
        String message = Diagnostics.concat("String value:- ", str);
        PrintStream printStream = System.out;
        printStream.println((Object) message);
        printStream.println((Object) ("String value from text view:- " + str));
        TextToSpeech textToSpeech = this.tts;
        NullChecks.checkNotNull(textToSpeech);
        textToSpeech.setPitch(0.6f);
        TextToSpeech textToSpeech2 = this.tts;
        NullChecks.checkNotNull(textToSpeech2);
        textToSpeech2.speak(str, TextToSpeech.QUEUE_FLUSH, null, null);
    }
}

/*
 * Robolectric tests over the bundled dictionary: the Home search list, speech input, the word
 * screen's buttons, and the favourites and history lists with their status texts. Each test starts
 * on Home with AsyncTask work run inline. openWord types a word, taps the first row and builds the
 * word screen from the intent that tap started, and column reads the stored counters to confirm
 * each action reached the database.
 */
package com.teltator.arabicdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;
import com.teltator.arabicdictionary.ui.favourite.FavouriteFragment;
import com.teltator.arabicdictionary.ui.history.HistoryFragment;
import com.teltator.arabicdictionary.ui.home.HomeFragment;
import com.teltator.arabicdictionary.ui.meaningoftheword.MeaningWordActivity;

import java.util.ArrayList;
import java.util.Arrays;

import app.database.DictionaryDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Finding a word, reading a word, favourites and history, on the shipped dictionary. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void startOnHome() {
        // BackgroundTask's loading runs at once; its result is posted to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        home = (HomeFragment) current();
    }

    @Test
    public void homeListsFiltersSpeechFillsAndClearClears() {
        // With an empty search, Home lists 130 words from the bundled database.
        assertEquals(130, home.lst_word.getAdapter().getCount());

        // Filtering happens on posted work, so each change of text is followed by idle before the
        // rows are read.
        home.search_ET.setText("ap");
        idle();
        assertEquals(Arrays.asList("apartment", "apple", "apply", "approach"), rows(home.lst_word));

        home.mbtn.performClick();
        ShadowActivity.IntentForResult speech = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
        // Two candidates are returned; only the first fills the search box and drives the filter.
        ArrayList<String> heard = new ArrayList<>(Arrays.asList("book", "books"));
        shadowOf(main).receiveResult(speech.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        idle();
        assertEquals("book", home.search_ET.getText().toString());
        assertEquals(Arrays.asList("book"), rows(home.lst_word));

        home.search_ET.setText("zzz");
        idle();
        // A text that matches nothing leaves an empty adapter rather than a stale list.
        assertEquals(0, home.lst_word.getAdapter().getCount());

        // Clearing restores the full 130-row list, not just the text.
        home.close_btn.performClick();
        idle();
        assertEquals("", home.search_ET.getText().toString());
        assertEquals(130, home.lst_word.getAdapter().getCount());
    }

    @Test
    public void wordShowsCountsStarsCopiesSpeaksSharesAndCloses() {
        MeaningWordActivity word = openWord("apple");
        assertEquals("apple", word.tvword.getText().toString());
        assertEquals("تفاحة", word.tvmeaning.getText().toString());
        // Opening the word screen on its own records one lookup in arabic_history.
        assertEquals(1, column("apple", "arabic_history"));

        // Each star click writes arabic_fav and swaps the drawable: star2 when set, star1 when
        // cleared.
        word.fb.performClick();
        assertEquals(1, column("apple", "arabic_fav"));
        assertEquals(R.drawable.star2, shadowOf(word.fb.getBackground()).getCreatedFromResId());
        word.fb.performClick();
        assertEquals(0, column("apple", "arabic_fav"));
        assertEquals(R.drawable.star1, shadowOf(word.fb.getBackground()).getCreatedFromResId());

        word.copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) word.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("apple\nتفاحة", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The engine's init callback is fired by hand with SUCCESS before the speak button is
        // pressed.
        shadowOf(word.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        word.speakarrow.performClick();
        assertEquals("apple", shadowOf(word.tts).getLastSpokenText());

        word.share.performClick();
        Intent chooser = shadowOf(word).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("apple\nتفاحة", send.getStringExtra(Intent.EXTRA_TEXT));

        // The back button finishes the screen; a second screen then checks the dispatcher's back
        // path separately.
        word.findViewById(R.id.back).performClick();
        assertTrue(word.isFinishing());
        MeaningWordActivity again = openWord("apple");
        again.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void favouritesListStarredWordsAndTheStatusTextClearsThem() {
        // Each openWord builds its own word screen, so these two stars are clicks on separate
        // activities.
        openWord("apple").fb.performClick();
        openWord("book").fb.performClick();
        ListView list = openList(R.id.nav_gallery, R.id.listViewFavorites);
        ArrayList<String> favourites = rows(list);
        // Sorted first because the test does not depend on the list's order.
        favourites.sort(null);
        assertEquals(Arrays.asList("apple", "book"), favourites);
        TextView status = FavouriteFragment.Companion.getStatusText();
        assertEquals(View.VISIBLE, status.getVisibility());

        // Tapping the status text clears every favourite, both in the list and in the arabic_fav
        // column.
        status.performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(0, column("apple", "arabic_fav"));
        // An empty list hides the status text.
        assertEquals(View.GONE, status.getVisibility());
    }

    @Test
    public void historyListsLookedUpWordsAndTheStatusTextClearsThem() {
        openWord("book");
        openWord("apple");
        // A word looked up twice counts twice and is listed once.
        openWord("apple");
        assertEquals(2, column("apple", "arabic_history"));
        ListView list = openList(R.id.nav_recent, R.id.listViewHistory);
        // Here the rows come as book then apple; the second lookup of apple adds no row.
        assertEquals(Arrays.asList("book", "apple"), rows(list));

        // Row 1 is apple. Its view's tap listener sets the selected id and starts the word screen,
        // which the shadow records instead of launching.
        list.getAdapter().getView(1, null, list).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MeaningWordActivity.class.getName(), opened.getComponent().getClassName());

        TextView status = HistoryFragment.Companion.getStatusText();
        status.performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(0, column("book", "arabic_history"));
        assertEquals(View.GONE, status.getVisibility());
    }

    @Test
    public void backOnHomeAfterFavouritesOrHistoryLeavesTheApp() {
        // Moving between drawer items does not stack them: after four moves, one back press on
        // Home finishes MainActivity.
        openList(R.id.nav_gallery, R.id.listViewFavorites);
        openList(R.id.nav_home, R.id.lst_word);
        openList(R.id.nav_recent, R.id.listViewHistory);
        openList(R.id.nav_home, R.id.lst_word);
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Types the word on Home, taps its row and starts the word screen that the tap asked for. */
    private MeaningWordActivity openWord(String text) {
        home.search_ET.setText(text);
        idle();
        // The tapped row must be the wanted word, so the typed text has to put it first in the
        // filtered list.
        home.lst_word.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Robolectric does not launch the screen, so the activity is built from the recorded
        // intent.
        return Robolectric.buildActivity(MeaningWordActivity.class, intent).setup().get();
    }

    private ListView openList(int item, int listId) {
        NavigationView navView = main.findViewById(R.id.navView);
        navView.getMenu().performIdentifierAction(item, 0);
        idle();
        // The list is looked up inside the fragment now shown, after idle has committed the
        // switch.
        return current().requireView().findViewById(listId);
    }

    private static ArrayList<String> rows(ListView list) {
        ArrayList<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are built fresh through getView with no recycled view; the cast requires
            // adapters whose rows are TextViews.
            texts.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return texts;
    }

    /**
     * The column name is joined into the SQL text and the word is bound as an argument; the word
     * must have a row, or getInt has no row to read.
     */
    private static int column(String word, String column) {
        Cursor cursor = DictionaryDatabase.database.rawQuery(
                "select " + column + " from dict_arabic where arabic_word = ?", new String[]{word});
        cursor.moveToFirst();
        int value = cursor.getInt(0);
        cursor.close();
        return value;
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

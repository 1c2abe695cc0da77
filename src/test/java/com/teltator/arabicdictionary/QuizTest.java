/*
 * Robolectric tests that drive the quiz, the word-of-the-day screen and the daily alarm from the
 * outside, reading views and the databases directly. Each test first sends AsyncTask work to a
 * paused executor, so a screen's database load runs only when the test calls runTasks. For the
 * quiz, the fragment's Random is seeded between creation and that load, which makes the option
 * draws repeatable. The 60-second question timer is then driven by moving the main looper's clock.
 * Answers are checked by looking up the question word's meaning in dict_arabic and matching it
 * against the four option texts.
 */
package com.teltator.arabicdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.github.guilhe.views.CircularProgressView;
import com.google.android.material.navigation.NavigationView;
import com.teltator.arabicdictionary.notification.MyNotificationPublisher;
import com.teltator.arabicdictionary.ui.quiz.QuizFragment;
import com.teltator.arabicdictionary.ui.wordoftheday.WordOfTheDayActivity;

import app.database.DictionaryDatabase;
import app.database.NotificationDatabase;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The quiz, the word of the day and the daily word notification. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * OPTIONS and LAYOUTS are parallel: index i in both names the same answer slot. Texts are read
     * from OPTIONS, while taps and the highlight colour go through LAYOUTS.
     */
    private static final int[] OPTIONS = {R.id.option_one, R.id.option_two, R.id.option_three, R.id.option_four};
    private static final int[] LAYOUTS = {R.id.option_one_layout, R.id.option_two_layout, R.id.option_three_layout, R.id.option_four_layout};

    /**
     * Queues every submitted task until runAll is called. JUnit builds a new test instance for
     * each test, so each test gets an empty queue.
     */
    private final PausedExecutorService tasks = new PausedExecutorService();

    @Before
    public void holdBackgroundTasks() {
        // Any AsyncTask the app starts during the test is queued on tasks. A test can therefore
        // change the database or the seed before a load runs.
        ShadowPausedAsyncTask.overrideExecutor(tasks);
    }

    @Test
    public void quizFromTheDrawerAsksAWordWithFourMeaningsOneRightAndCountsATap() {
        View quiz = openQuiz(2);
        // A new question starts its countdown at 60.
        assertEquals("60", text(quiz, R.id.timer));
        int right = rightOption(quiz);
        String firstWord = text(quiz, R.id.question);

        quiz.findViewById(LAYOUTS[right]).performClick();
        assertEquals("1", text(quiz, R.id.correct_count));
        assertEquals("0", text(quiz, R.id.wrong_count));
        assertHighlighted(quiz, right);

        // Two seconds after a tap the next question is already showing.
        idleFor(2);
        assertNotEquals(firstWord, text(quiz, R.id.question));
        // Called only for its assertions: the new question must again have exactly one right
        // option and no empty one.
        rightOption(quiz);
        idleFor(1);
        // This reads 59 after three seconds in all. If the countdown had carried on from the first
        // question it would read 57 (60 - 3), so it must have restarted at 60 for the new
        // question.
        assertEquals("59", text(quiz, R.id.timer));
    }

    @Test
    public void aWrongTapCountsWrongShowsTheRightOneAndTakesNoSecondTap() {
        View quiz = openQuiz(2);
        int right = rightOption(quiz);
        // Always a different slot in 0..3; for example, right 3 gives wrong 0.
        int wrong = (right + 1) % 4;

        quiz.findViewById(LAYOUTS[wrong]).performClick();
        // This second tap must be ignored: the counts below stay at 0 right and 1 wrong.
        quiz.findViewById(LAYOUTS[right]).performClick();
        assertEquals("0", text(quiz, R.id.correct_count));
        assertEquals("1", text(quiz, R.id.wrong_count));
        // After a wrong answer it is the right option, not the tapped one, that gets the yellow
        // highlight.
        assertHighlighted(quiz, right);
        assertFalse(quiz.findViewById(LAYOUTS[right]).isClickable());
    }

    @Test
    public void anUnansweredQuestionTimesOutAsWrongAndTheNextOneComes() {
        View quiz = openQuiz(2);
        String firstWord = text(quiz, R.id.question);
        idleFor(30);
        assertEquals("30", text(quiz, R.id.timer));
        // Thirty of sixty seconds gone leaves the ring at 50 percent, with a tolerance of 1.
        assertEquals(50f, ((CircularProgressView) quiz.findViewById(R.id.circular_progress_view)).getProgress(), 1f);

        // The second 30 seconds completes the full 60, so the question times out and counts as
        // wrong.
        idleFor(30);
        assertEquals("1", text(quiz, R.id.wrong_count));
        assertNotEquals(firstWord, text(quiz, R.id.question));
        // The next question starts its own full 60 seconds right at the timeout.
        assertEquals("60", text(quiz, R.id.timer));
        rightOption(quiz);
        // Every question left alone counts wrong, and every draw of its options stays within the
        // dictionary's rows.
        for (int wrong = 2; wrong <= 20; wrong++) {
            idleFor(60);
            // The k-th full minute leaves k wrong answers, so after the last pass the count reads
            // 20.
            assertEquals(String.valueOf(wrong), text(quiz, R.id.wrong_count));
        }
    }

    @Test
    public void aQuestionWithoutWrongMeaningsStillShowsItsRightOne() {
        // Seed 0 draws the first wrong meaning from a row that the question's row rules out.
        View quiz = openQuiz(0);
        String meaning = meaningOf(text(quiz, R.id.question));
        int right = 0;
        // Counts matches rather than finding the first one, so that both a missing right meaning
        // and a duplicated one fail.
        for (int option : OPTIONS) {
            right += text(quiz, option).equals(meaning) ? 1 : 0;
        }
        assertEquals(1, right);
    }

    @Test
    public void anEmptyDictionarySaysSoAndAsksNothing() {
        QuizFragment quiz = quizFromTheDrawer();
        // The rows are deleted after the fragment exists but before its held load runs, so the
        // load sees an empty table.
        DictionaryDatabase.database.delete("dict_arabic", null, null);
        runTasks();
        assertEquals("No Data in Database", ShadowToast.getTextOfLatestToast());
        // With no rows, no question text is ever set.
        assertEquals("", text(quiz.requireView(), R.id.question));
    }

    @Test
    public void wordOfTheDayShowsTheNewestStoredWordAndTheListAndSpeaksAndSharesIt() {
        // Two stored words. The row inserted second also has the later datetime, and it is the one
        // the screen must lead with.
        SQLiteDatabase db = new NotificationDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.insert("notification_store", null, row("able", "قادر", "2024-05-01"));
        db.insert("notification_store", null, row("about", "حول", "2024-05-02"));
        db.close();

        ActivityController<WordOfTheDayActivity> screen = Robolectric.buildActivity(WordOfTheDayActivity.class).setup();
        WordOfTheDayActivity activity = screen.get();
        runTasks();
        assertEquals("about", ((TextView) activity.findViewById(R.id.arbicTextView)).getText().toString());
        assertEquals("حول", ((TextView) activity.findViewById(R.id.translatedText)).getText().toString());
        ListView list = activity.findViewById(R.id.listview);
        // The list holds every stored row, not only the newest one.
        assertEquals(2, list.getAdapter().getCount());

        // The test delivers SUCCESS to the activity's init listener itself before tapping speak.
        shadowOf(activity.getTts()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        activity.findViewById(R.id.speak).performClick();
        assertEquals("about", shadowOf(activity.getTts()).getLastSpokenText());
        activity.findViewById(R.id.shareItem).performClick();
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser intent does.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the word, a newline, then its meaning.
        assertEquals("about\nحول", share.getStringExtra(Intent.EXTRA_TEXT));
        // Destroying the activity must shut down its TextToSpeech.
        screen.destroy();
        assertTrue(shadowOf(activity.getTts()).isShutdown());
    }

    @Test
    public void wordOfTheDayWithNothingStoredShowsAnEmptyList() {
        WordOfTheDayActivity activity = Robolectric.buildActivity(WordOfTheDayActivity.class).setup().get();
        runTasks();
        // With no rows, the word view stays empty and the list adapter still exists, with zero
        // items.
        assertEquals("", ((TextView) activity.findViewById(R.id.arbicTextView)).getText().toString());
        assertEquals(0, ((ListView) activity.findViewById(R.id.listview)).getAdapter().getCount());
    }

    @Test
    public void theDailyAlarmStoresARandomWordWithTodaysDateAndPostsANotificationThatOpensWordOfTheDay() {
        // Launching MainActivity is what schedules the daily alarm; no other step in this test
        // does.
        Robolectric.buildActivity(MainActivity.class).setup();
        Context context = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm daily = alarms.getScheduledAlarms().get(0);
        // The alarm repeats once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, daily.getIntervalMs());
        // The alarm's PendingIntent wraps a broadcast to MyNotificationPublisher.
        Intent broadcast = shadowOf(daily.operation).getSavedIntent();
        assertEquals(MyNotificationPublisher.class.getName(), broadcast.getComponent().getClassName());

        alarms.fireAlarm(daily);
        // Firing the alarm only sends the broadcast. Idling the main looper delivers it, and the
        // receiver then stores the word and posts the notification.
        shadowOf(Looper.getMainLooper()).idle();

        Cursor stored = new NotificationDatabase(context).getReadableDatabase()
                .rawQuery("SELECT word, meaning, datetime FROM notification_store", null);
        assertEquals(1, stored.getCount());
        stored.moveToFirst();
        String word = stored.getString(0);
        // The stored meaning must equal the dictionary row's meaning with surrounding whitespace
        // removed.
        assertEquals(meaningOf(word), stored.getString(1));
        // LocalDate.toString gives the ISO form year-month-day, so the receiver must store today's
        // date in that form.
        assertEquals(LocalDate.now().toString(), stored.getString(2));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(word, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Tapping the notification must open WordOfTheDayActivity.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(WordOfTheDayActivity.class.getName(), tap.getComponent().getClassName());
    }

    /** Opens the quiz from the drawer and loads its first question with the draws of a fixed seed. */
    private View openQuiz(long seed) {
        // The fragment is created here, but its first question is not yet loaded.
        QuizFragment quiz = quizFromTheDrawer();
        // The seed must be set before runTasks. If it were set after, the first question would
        // already have been drawn with an unseeded Random.
        quiz.getRandom().setSeed(seed);
        runTasks();
        return quiz.requireView();
    }

    /** The quiz opened from the drawer, its loading still held back. */
    private QuizFragment quizFromTheDrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity's own queued tasks are finished first, so they don't run together with the
        // quiz's load later.
        runTasks();
        ((NavigationView) activity.findViewById(R.id.navView)).getMenu().performIdentifierAction(R.id.nav_slideshow, 0);
        // Idling lets the navigation triggered by the drawer item complete.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        // The NavHostFragment's primary navigation fragment is its current destination, here the
        // quiz.
        return (QuizFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The index of the one option that shows the question word's meaning; the others are other meanings. */
    private static int rightOption(View quiz) {
        String meaning = meaningOf(text(quiz, R.id.question));
        int right = -1;
        for (int i = 0; i < 4; i++) {
            String option = text(quiz, OPTIONS[i]);
            // Every option must show some text.
            assertTrue(option.length() > 0);
            if (option.equals(meaning)) {
                // A second match fails here, so duplicated right meanings are caught.
                assertEquals(-1, right);
                right = i;
            }
        }
        // No match at all fails here.
        assertNotEquals(-1, right);
        return right;
    }

    private static String meaningOf(String word) {
        // A word missing from dict_arabic leaves the cursor before its first row, so getString
        // throws and the test fails.
        Cursor cursor = DictionaryDatabase.database.rawQuery(
                "SELECT arabic_meaning FROM dict_arabic WHERE arabic_word = ?", new String[]{word});
        cursor.moveToFirst();
        // Trimmed so that a meaning stored with leading or trailing whitespace still matches the
        // option text.
        String meaning = cursor.getString(0).trim();
        cursor.close();
        return meaning;
    }

    private static void assertHighlighted(View quiz, int option) {
        int yellow = quiz.getContext().getColor(R.color.yellow_dark);
        // Assumes the layout's background is a ColorDrawable; any other drawable fails the cast.
        assertEquals(yellow, ((ColorDrawable) quiz.findViewById(LAYOUTS[option]).getBackground()).getColor());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static ContentValues row(String word, String meaning, String date) {
        ContentValues values = new ContentValues();
        values.put("word", word);
        values.put("meaning", meaning);
        values.put("datetime", date);
        return values;
    }

    private void runTasks() {
        // Background work must run first. Idling then delivers the results it posted to the main
        // thread; in the other order, those results would still be waiting.
        tasks.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(int seconds) {
        // Moves the main looper's clock forward and runs every post that falls due, including the
        // quiz timer's ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}

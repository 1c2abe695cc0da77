/*
 * Robolectric tests of the splash timing, a start whose dictionary cannot open, drawer navigation
 * to each destination, and the rate item's store link with its web fallback. Time is advanced on
 * the paused main looper, so the splash delay is tested without real waiting. The static
 * DictionaryDatabase.database is reset where a test needs the start to open the file itself.
 */
package com.teltator.arabicdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;
import com.teltator.arabicdictionary.splash.SplashActivity;
import com.teltator.arabicdictionary.ui.aboutus.AboutUsFragment;
import com.teltator.arabicdictionary.ui.characterocr.OcrHistoryFragment;
import com.teltator.arabicdictionary.ui.favourite.FavouriteFragment;
import com.teltator.arabicdictionary.ui.history.HistoryFragment;
import com.teltator.arabicdictionary.ui.home.HomeFragment;
import com.teltator.arabicdictionary.ui.quiz.QuizFragment;

import java.time.Duration;

import app.database.DictionaryDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Start and navigation. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashCountsDownThenOpensMainActivityOnce() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        assertFalse(splash.getSupportActionBar().isShowing());
        // The consent request has already begun by the end of setup, before any delay elapses.
        assertTrue(splash.consentInformation.started);

        // After 4 seconds nothing has started, yet 2 more seconds start MainActivity, so the
        // countdown ends between 4 and 6 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Ten more seconds start nothing else, which shows the timer fires once and does not
        // repeat after finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aStartWhoseDictionaryCannotBeOpenedStillCloses() {
        // A folder where the dictionary's file belongs, in a new process: it can be neither copied
        // nor opened.
        RuntimeEnvironment.getApplication().getDatabasePath("dict_arabic.sqlite").mkdirs();
        // Cleared so the start has to open the database itself instead of reusing one from an
        // earlier test.
        DictionaryDatabase.database = null;
        // AsyncTask work runs at once on the calling thread, so the failed open has happened
        // before setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Destroy must also cope with a database that never opened.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertNull(DictionaryDatabase.database);
    }

    @Test
    public void drawerItemsOpenTheirDestinations() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView navView = activity.findViewById(R.id.navView);
        NavController nav = NavHostFragment.findNavController(host(activity));
        assertEquals(R.id.nav_home, nav.getCurrentDestination().getId());
        assertTrue(current(activity) instanceof HomeFragment);

        // The two arrays pair by index: items[i] must show fragments[i]. The list ends at Home, so
        // the loop returns where it began.
        int[] items = {R.id.nav_gallery, R.id.nav_recent, R.id.nav_slideshow, R.id.nav_camera, R.id.nav_share, R.id.nav_home};
        Class<?>[] fragments = {FavouriteFragment.class, HistoryFragment.class, QuizFragment.class,
                OcrHistoryFragment.class, AboutUsFragment.class, HomeFragment.class};
        Menu menu = navView.getMenu();
        for (int i = 0; i < items.length; i++) {
            menu.performIdentifierAction(items[i], 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(items[i], nav.getCurrentDestination().getId());
            assertTrue(fragments[i].isInstance(current(activity)));
            // The action bar title follows the chosen menu item's title.
            assertEquals(String.valueOf(menu.findItem(items[i]).getTitle()),
                    String.valueOf(activity.getSupportActionBar().getTitle()));
        }

        // The rate item is not a destination: it starts a view intent on the store link.
        menu.performIdentifierAction(R.id.nav_send, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.teltator.arabicdictionary", String.valueOf(rate.getData()));
    }

    @Test
    public void rateUsOpensTheWebPageWhereNoAppOpensTheStoreLink() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only a browser is installed: the market:// link finds no app.
        shadowOf(activity.getApplication()).checkActivities(true);
        String page = "http://play.google.com/store/apps/details?id=com.teltator.arabicdictionary";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        // Only the web page resolves, to an empty ActivityInfo, which is enough to count as an
        // installed browser.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);

        ((NavigationView) activity.findViewById(R.id.navView)).getMenu().performIdentifierAction(R.id.nav_send, 0);
        // The next started intent is the fallback, because the store intent failed to start.
        assertEquals(page, String.valueOf(shadowOf(activity).getNextStartedActivity().getData()));
    }

    private static NavHostFragment host(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
    }

    private static Fragment current(MainActivity activity) {
        return host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}

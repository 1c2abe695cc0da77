/*
 * Robolectric tests that drive MainActivity's drawer and back dispatcher, the privacy page
 * activity and the word screen's back handling. Navigation goes through the drawer menu and is
 * committed by idling the main looper, and the helpers find the nav host and its current fragment.
 * The last test sets static AppConstants fields before building the word screen, which reads them.
 */
package com.teltator.arabicdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.ActionBar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;
import com.teltator.arabicdictionary.ui.aboutus.AboutUsFragment;
import com.teltator.arabicdictionary.ui.aboutus.Webview;
import com.teltator.arabicdictionary.ui.meaningoftheword.MeaningWordActivity;

import config.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** About us, the privacy page and the back handlers with the ad stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AboutAdsTest {

    @Test
    public void aboutUsShowsItsTextsAndTheLinkOpensThePrivacyPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        open(main, R.id.nav_share);
        AboutUsFragment about = (AboutUsFragment) current(main);

        assertEquals(main.getString(R.string.about_title), about.titleText.getText().toString());
        assertEquals(main.getString(R.string.about_subtitle), about.subtitleText.getText().toString());
        assertEquals(main.getString(R.string.about_body), about.bodyText.getText().toString());
        assertEquals(main.getString(R.string.about_footer), about.footerText.getText().toString());
        assertTrue(about.titleText.isShown());

        // The about screen's backButton is the link: its click starts the Webview activity, which
        // the shadow records instead of launching.
        about.backButton.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Webview.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void privacyPageLoadsThePolicyWithAnUpButton() {
        // Built alone, without MainActivity underneath, so Up can be checked apart from any back
        // stack.
        Webview page = Robolectric.buildActivity(Webview.class).setup().get();
        ActionBar bar = page.getSupportActionBar();
        assertTrue(bar.isShowing());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals("Privacy Policy", String.valueOf(page.getTitle()));
        // webView is the page's own field; its shadow records the last URL loaded.
        assertEquals("https://policy.example/privacy", shadowOf(page.webView).getLastLoadedUrl());

        // Up goes to MainActivity, the manifest's parent of the page.
        assertTrue(shadowOf(page).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), page.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void withNoAdEachBackHandlerLeavesItsScreenInOnePress() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = NavHostFragment.findNavController(host(main));
        // Each item is opened from Home and must return there after one back press, so no screen
        // stacks behind another.
        for (int item : new int[] {R.id.nav_share, R.id.nav_camera, R.id.nav_slideshow}) {
            open(main, item);
            assertEquals(item, nav.getCurrentDestination().getId());
            main.getOnBackPressedDispatcher().onBackPressed();
            idle();
            assertEquals(R.id.nav_home, nav.getCurrentDestination().getId());
        }
        // The popped screens' handlers went with them: a press on Home leaves the app.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());

        // The word screen's ad branch (showAdOnBack) finishes it too when no ad has loaded.
        AppConstants.showAdOnBack = true;
        // The word screen looks up its word from this static id, so it must be set before the
        // activity is built.
        AppConstants.selectedWordId = "1";
        MeaningWordActivity word = Robolectric.buildActivity(MeaningWordActivity.class).setup().get();
        idle();
        word.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(word.isFinishing());
        // The back handler clears the flag, so it does not stay set for later screens.
        assertFalse(AppConstants.showAdOnBack);
    }

    /**
     * Selecting a drawer item only queues the fragment change; idling the main looper commits it
     * before the caller checks the destination.
     */
    private static void open(MainActivity main, int item) {
        NavigationView navView = main.findViewById(R.id.navView);
        navView.getMenu().performIdentifierAction(item, 0);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NavHostFragment host(MainActivity main) {
        return (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
    }

    /**
     * The primary navigation fragment of the host's child manager is the destination on screen.
     */
    private static androidx.fragment.app.Fragment current(MainActivity main) {
        return host(main).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}

/*
 * Checks the index screen against its stored state and its ad flow. Chapter labels come from the
 * "bookData" preferences and the fullscreen flag from "appData". Every chapter tap first shows the
 * loaded interstitial, and the chapter starts only when that ad closes. Because the stubbed ads
 * post their loads and closes to the main looper, each test steps that looper by hand to observe
 * the states in between: runOneTask for one event, idle for all. The label and tapRow helpers are
 * package-visible because BookTest uses them too.
 */
package com.alravan.jscmathsolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The index screen: labels, native ad, interstitial-first chapter handlers, menu, app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class IndexTest {

    /**
     * Reads a label's shown text; an unknown id gives a NullPointerException and a non-text view a
     * ClassCastException.
     */
    static String label(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the label's parent, the whole row; if that parent had no click listener, nothing
     * would start and the later started-activity check would fail.
     */
    static void tapRow(MainActivity main, int labelId) {
        ((View) main.findViewById(labelId).getParent()).performClick();
    }

    @Test
    public void startShowsSavedPagesFromBookDataAndTheNativeAd() {
        // commit() writes synchronously, so the value is in place before the activity reads it; 12
        // for chapter 5 then shows as 12/49.
        RuntimeEnvironment.getApplication().getSharedPreferences("bookData", Context.MODE_PRIVATE)
                .edit().putInt("chapter_5", 12).commit();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("12/49", label(main, R.id.chapter_5));
        // Chapters with no saved entry show 0.
        assertEquals("0/49", label(main, R.id.chapter_1));
        assertEquals("0/49", label(main, R.id.chapter_19));
        // The stubbed TemplateView sets a background only once a native ad is handed to it, so a
        // non-null background proves the ad reached the view.
        assertNotNull("native ad reached my_template", main.findViewById(R.id.my_template).getBackground());
    }

    @Test
    public void readyInterstitialIsShownFirstAndChapterOpensWhenItCloses() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // mInterstitialAd is private, so it is read by reflection; renaming it makes
        // getDeclaredField throw NoSuchFieldException.
        InterstitialAd interstitial = (InterstitialAd) field(main, "mInterstitialAd");
        // setup() has already run the posted load, so the ad is ready before any tap.
        assertTrue(interstitial.isLoaded());

        tapRow(main, R.id.chapter_4);
        // show() only posts the close, so nothing starts until the looper runs it.
        assertNull("chapter waits for the ad", shadowOf(main).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).runOneTask(); // the ad closes
        // Row 4 opens book3, matching the fourth entry of BookTest's CHAPTERS.
        assertEquals(book3.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Showing uses the ad up; the reload asked for on close is still only posted.
        assertFalse(interstitial.isLoaded());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the ad loads again", interstitial.isLoaded());
    }

    @Test
    public void fullScreenItemFlipsTheFlagAndIconAndHidesTheChapterActionBar() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPreferences appData = main.getSharedPreferences("appData", Context.MODE_PRIVATE);
        MenuItem item = menu(main).findItem(R.id.fullscreen);
        assertEquals(R.drawable.ic_fullscreen, shadowOf(item.getIcon()).getCreatedFromResId());

        // Each selection inverts isfullScreen and swaps the same item's icon. Three selections
        // give true, false, true, so the item toggles rather than only sets.
        main.onOptionsItemSelected(item);
        assertTrue(appData.getBoolean("isfullScreen", false));
        assertEquals(R.drawable.ic_fullscreen_exit, shadowOf(item.getIcon()).getCreatedFromResId());
        // A freshly built menu also shows the exit icon, so onCreateOptionsMenu reads the stored
        // flag.
        assertEquals(R.drawable.ic_fullscreen_exit,
                shadowOf(menu(main).findItem(R.id.fullscreen).getIcon()).getCreatedFromResId());

        tapRow(main, R.id.chapter_1);
        // idle, unlike runOneTask, runs both the close and the reload that follows it.
        shadowOf(Looper.getMainLooper()).idle();
        book1 book = Robolectric.buildActivity(book1.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // A chapter opened while the flag is true starts with its action bar hidden.
        assertFalse(book.getSupportActionBar().isShowing());

        main.onOptionsItemSelected(item);
        assertFalse(appData.getBoolean("isfullScreen", true));
        assertEquals(R.drawable.ic_fullscreen, shadowOf(item.getIcon()).getCreatedFromResId());

        main.onOptionsItemSelected(item);
        assertTrue(appData.getBoolean("isfullScreen", false));
    }

    @Test
    public void infoItemOpensTheDialogAndOkClosesIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.onOptionsItemSelected(menu(main).findItem(R.id.info));
        // getLatestDialog returns the most recently shown dialog, which here is the info dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Info", ((TextView) dialog.findViewById(R.id.dialogTitle)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.dialogMsg)).getText().toString()
                .startsWith("This app is Developed for class 8 students.\n"));

        dialog.findViewById(R.id.dialogButtonOK).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void appComingToForegroundLoadsTheAppOpenAdThenShowsIt() {
        // the device creates the manifest's lifecycle provider; Robolectric doesn't (once per JVM only)
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // This ad object is the InterstitialAd stub, so isLoaded shows whether it is waiting or
        // has been shown.
        InterstitialAd appOpenAd = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager.appOpenAd;

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue("none was loaded, so one is loaded", appOpenAd.isLoaded());

        main.pause().stop();
        // ProcessLifecycleOwner sends the process-level stop only after a delay shorter than a
        // second, so idling one second lets it arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the process goes to the background
        // Starting again brings the process to the foreground, which shows the loaded ad and so
        // clears isLoaded.
        main.start();
        assertFalse("the loaded ad is shown", appOpenAd.isLoaded());
    }

    /**
     * A standalone MenuBuilder lets onCreateOptionsMenu inflate without an action bar. Each call
     * builds a new menu, so a second lookup reflects the flag stored since the first.
     */
    private static Menu menu(MainActivity main) {
        Menu menu = new MenuBuilder(main);
        main.onCreateOptionsMenu(menu);
        return menu;
    }

    /**
     * getDeclaredField sees only fields declared on the runtime class itself, not inherited ones.
     */
    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}

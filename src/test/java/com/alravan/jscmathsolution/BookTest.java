/*
 * Drives each of the nineteen chapter screens from the index the way a reader would, then checks
 * that the reading position survives leaving and reopening. For every row it taps the row, lets
 * the interstitial close, captures the started intent and builds the chapter activity from it.
 * This only works because the stubbed ads and PDF viewer post their work to the main looper, which
 * the test runs by hand. The saved page goes into the "bookData" preferences under the row's label
 * name. The index reads it back on resume, and the chapter reads it back when it reopens. A second
 * test swaps one chapter's asset name to show the load-error toast.
 */
package com.alravan.jscmathsolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The chapter screens, opened from the index rows as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class BookTest {
    // index row n (label chapter_n, also the "bookData" key) -> screen and its action bar title
    private static final Object[][] CHAPTERS = {
            {book1.class, "প্যাটার্ন"}, {book2_1.class, "মুনাফা"}, {book2_2.class, "চক্রবৃদ্ধি মুনাফা"},
            {book3.class, "পরিমাপ"}, {book4_1.class, "বীজগণিতীয় সূত্রাবলি ও প্রয়োগ"},
            {book4_2.class, "বীজগণিতীয় সূত্রাবলি ও প্রয়োগ"}, {book4_3.class, "বীজগণিতীয় সূত্রাবলি ও প্রয়োগ"},
            {book4_4.class, "বীজগণিতীয় সূত্রাবলি ও প্রয়োগ"}, {book5_1.class, "বীজগণিতীয় ভগ্নাংশ"},
            {book5_2.class, "বীজগণিতীয় ভগ্নাংশ"}, {book6_1.class, "সরল সহসমীকরণ"}, {book6_2.class, "সরল সহসমীকরণ"},
            {book7.class, "সেট"}, {book8_1.class, "চতুর্ভুজ"}, {book8_2.class, "চতুর্ভুজ"},
            {book9.class, "পিথাগোরাসের উপপাদ্য"}, {book10_1.class, "বৃত্ত"}, {book10_2.class, "বৃত্তের উপপাদ্য"},
            {book11.class, "তথ্য ও উপাত্ত"}};

    @Test
    public void everyRowOpensItsChapterWhichResumesAtTheSavedPage() {
        ActivityController<MainActivity> index = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = index.get();
        // n runs from 1 to 19 because the label ids and preference keys are one-based, while
        // CHAPTERS is indexed from zero.
        for (int n = 1; n <= CHAPTERS.length; n++) {
            @SuppressWarnings("unchecked")
            Class<? extends AppCompatActivity> screen = (Class<? extends AppCompatActivity>) CHAPTERS[n - 1][0];
            String title = (String) CHAPTERS[n - 1][1];
            // getIdentifier looks the id up by name at run time and returns 0 when no chapter_n id
            // exists, so the tap would then fail with a NullPointerException.
            int labelId = main.getResources().getIdentifier("chapter_" + n, "id", main.getPackageName());

            IndexTest.tapRow(main, labelId);
            shadowOf(Looper.getMainLooper()).runOneTask(); // the interstitial closes
            // getNextStartedActivity removes the intent it returns, so the check after the second
            // tap sees only that tap's start.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screen.getName(), intent.getComponent().getClassName());
            IndexTest.tapRow(main, labelId); // before the ad reloads: opens at once
            assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

            // Building from the captured intent passes on whatever extras the index put in it.
            AppCompatActivity book = Robolectric.buildActivity(screen, intent).setup().get();
            // The PDF opens at zero-based page 0 of four, shown as 1/4.
            assertPage(book, title, "Page: 1/4");
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull("banner asked for an ad", book.findViewById(R.id.adView).getBackground());

            ((PDFView) book.findViewById(R.id.pdfView)).jumpTo(2);
            // jumpTo(2) selects zero-based page 2, shown as 3/4.
            assertPage(book, title, "Page: 3/4");
            book.onBackPressed();
            // Back stores the zero-based index, 2, not the page number the subtitle shows.
            assertEquals(2, main.getSharedPreferences("bookData", Context.MODE_PRIVATE).getInt("chapter_" + n, -1));

            index.pause().resume();
            assertEquals("2/49", IndexTest.label(main, labelId));
            ActivityController<? extends AppCompatActivity> reopened = Robolectric.buildActivity(screen, intent).setup();
            assertPage(reopened.get(), title, "Page: 3/4");
            ((PDFView) reopened.get().findViewById(R.id.pdfView)).jumpTo(3);
            reopened.pause(); // left without back, e.g. for another app
            shadowOf(Looper.getMainLooper()).idle();
            // Pausing alone saves the page too; jumpTo(3) is the last of four pages, so 3 is
            // stored.
            assertEquals(3, main.getSharedPreferences("bookData", Context.MODE_PRIVATE).getInt("chapter_" + n, -1));
        }
    }

    @Test
    public void unreadablePdfShowsTheLoadErrorToast() throws Exception {
        Field pdf = book3.class.getDeclaredField("pdf");
        pdf.setAccessible(true);
        Object asset = pdf.get(null);
        // An asset name with nothing behind it makes the stubbed viewer's open throw an
        // IOException. That error reaches the page-error listener with the default page 0, hence
        // the toast prefix.
        pdf.set(null, "missing.pdf");
        try {
            Robolectric.buildActivity(book3.class).setup();
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Cant load pdf : 0 ::: java.io."));
        } finally {
            // Restored in finally, even when the assertion fails, because the static value would
            // otherwise outlive this test.
            pdf.set(null, asset);
        }
    }

    /**
     * getTitle and getSubtitle return CharSequence, so toString compares only the text; a missing
     * title or subtitle throws instead of failing the assertion.
     */
    private static void assertPage(AppCompatActivity book, String title, String subtitle) {
        ActionBar actionBar = book.getSupportActionBar();
        assertEquals(title, actionBar.getTitle().toString());
        assertEquals(subtitle, actionBar.getSubtitle().toString());
    }
}

/*
 * Shows one bundled PDF chapter in a vertical viewer under a banner ad, and reopens it at the
 * reader's last page. onCreate applies the shared full-screen flag, reads the saved page from the
 * "bookData" preferences under "chapter_19" and opens the asset at that page. The page listener
 * keeps the action bar subtitle in step with the position. onBackPressed, onPause and onDestroy
 * each write the current page back under the same key, ready for the next onCreate.
 */
package com.alravan.jscmathsolution;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class book11 extends AppCompatActivity implements OnPageChangeListener, OnPageErrorListener, OnRenderListener {
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private static String pdf = "JSC.pdf_11-min.pdf";
    PDFView pdfView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {


            }
        });


        // The banner is requested right away, because the completion callback passed to initialize
        // does nothing and loadAd is not placed inside it.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);




        pdfView = findViewById(R.id.pdfView);
        // The full-screen flag defaults to false, so the action
        // bar stays visible until the flag is stored.
        SharedPreferences appSettings = getSharedPreferences("appData", Context.MODE_PRIVATE);
        boolean isFullScreen = appSettings.getBoolean("isfullScreen",false);
        // The flag is read on every create, so a changed setting takes effect the next time a
        // chapter opens.
        if (isFullScreen){getSupportActionBar().hide();};

        SharedPreferences sharedpreferences = getSharedPreferences("bookData",Context.MODE_PRIVATE);
        // Reads the saved zero-based page, and falls back to 0 when this chapter has no stored
        // page yet.
        int page = sharedpreferences.getInt("chapter_19",0);
        // Both branches open the same asset with the same options; only the starting page differs,
        // either the restored page or page 0.
        if(sharedpreferences.contains("chapter_19")){
            pdfView.fromAsset(pdf)
                    .defaultPage(page)
                    .enableSwipe(true)
                    .enableDoubletap(true)
                    .scrollHandle(null)
                    .swipeHorizontal(false)
                    .invalidPageColor(Color.BLACK)
                    .onPageError(this)
                    .onPageChange(this)
                    .spacing(2)
                    .load();
        }else {pdfView.fromAsset(pdf)
                .enableSwipe(true)
                .enableDoubletap(true)
                .defaultPage(0)
                .scrollHandle(null)
                .swipeHorizontal(false)
                .invalidPageColor(Color.BLACK)
                .onPageError(this)
                .onPageChange(this)
                .spacing(2)
                .load();
        }

    }

    @Override
    public void onPageError(int page, Throwable throwable) {
        // Reports the failing page number and the throwable's string form in a long toast.
        Toast.makeText(getApplicationContext(), "Cant load pdf : " + page + " ::: " + throwable, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        ActionBar actionBar = getSupportActionBar();
        // The title is a fixed chapter name. It is set again on each page change, so it appears
        // once the first page is reported.
        actionBar.setTitle("তথ্য ও উপাত্ত");
        // page is zero-based, so page 2 of 12 reads "Page: 3/12".
        actionBar.setSubtitle("Page: " + (page + 1) + "/" + pageCount);
    }

    @Override
    public void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight) {
        pdfView.fitToWidth(nbPages);
    }

    @Override
    public void onBackPressed() {
        // save on exit
        int page = pdfView.getCurrentPage();
        SharedPreferences sharedpreferences = getSharedPreferences("bookData",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        // getCurrentPage is zero-based, so a reader on the fifth page stores 4, and onCreate later
        // passes 4 to defaultPage to return to that same page.
        editor.putInt("chapter_19", page);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the caller does not block on storage.
        editor.apply();
        super.onBackPressed();
    }

    /**
     * onPause runs whenever the activity leaves the foreground, so saving here keeps the page even
     * if the process is killed before onDestroy.
     */
    @Override
    protected void onPause() {

        // save on exit
        int page = pdfView.getCurrentPage();
        SharedPreferences sharedpreferences = getSharedPreferences("bookData",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("chapter_19", page);
        editor.apply();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // save on exit
        int page = pdfView.getCurrentPage();
        SharedPreferences sharedpreferences = getSharedPreferences("bookData",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("chapter_19", page);
        editor.apply();
        super.onDestroy();
    }
}

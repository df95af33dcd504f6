/*
 * Shows one asset PDF in a scrolling PDFView beside a banner ad and restores the page the reader
 * last reached, stored under "chapter_15" in the "bookData" preferences. onCreate reads that page
 * and starts the viewer on it. The viewer then calls onPageChanged to refresh the action bar
 * subtitle and onPageError to report pages it cannot render. The current page is saved under the
 * same key on Back, pause and destroy, and the next onCreate reads it back.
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

/**
 * Reader screen for one bundled PDF that reopens at the page last saved under "chapter_15" in the
 * "bookData" preferences.
 */
public class book8_2 extends AppCompatActivity implements OnPageChangeListener, OnPageErrorListener, OnRenderListener {
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * Asset opened by fromAsset in either branch below.
     */
    private static String pdf = "JSC.pdf_8.2-min.pdf";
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


        // The banner in activity_main gets a default request right away.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);




        pdfView = findViewById(R.id.pdfView);
        SharedPreferences appSettings = getSharedPreferences("appData", Context.MODE_PRIVATE);
        boolean isFullScreen = appSettings.getBoolean("isfullScreen",false);
        // The flag lives in "appData", separate from the page positions, and hiding the bar leaves
        // the PDF and the banner in place.
        if (isFullScreen){getSupportActionBar().hide();};

        SharedPreferences sharedpreferences = getSharedPreferences("bookData",Context.MODE_PRIVATE);
        // The saved value is the zero-based index from getCurrentPage, and getInt returns 0 if
        // nothing was saved.
        int page = sharedpreferences.getInt("chapter_15",0);
        // Without a saved entry the document opens at page 0, so first visits always start at the
        // beginning.
        if(sharedpreferences.contains("chapter_15")){
            // The builder sets swipe and double-tap, vertical scrolling, black for pages that fail
            // to render and spacing 2, and wires both listeners to this activity; load() runs
            // last.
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
        Toast.makeText(getApplicationContext(), "Cant load pdf : " + page + " ::: " + throwable, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("চতুর্ভুজ");
        // Converts the zero-based page for display: index 0 of 7 reads "Page: 1/7".
        actionBar.setSubtitle("Page: " + (page + 1) + "/" + pageCount);
    }

    @Override
    public void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight) {
        pdfView.fitToWidth(nbPages);
    }

    /**
     * Each exit path writes "chapter_15" before calling super, and the last write wins.
     */
    @Override
    public void onBackPressed() {
        // save on exit
        int page = pdfView.getCurrentPage();
        SharedPreferences sharedpreferences = getSharedPreferences("bookData",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("chapter_15", page);
        editor.apply();
        super.onBackPressed();
    }

    @Override
    protected void onPause() {

        // save on exit
        int page = pdfView.getCurrentPage();
        SharedPreferences sharedpreferences = getSharedPreferences("bookData",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("chapter_15", page);
        editor.apply();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // save on exit
        int page = pdfView.getCurrentPage();
        SharedPreferences sharedpreferences = getSharedPreferences("bookData",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("chapter_15", page);
        editor.apply();
        super.onDestroy();
    }
}

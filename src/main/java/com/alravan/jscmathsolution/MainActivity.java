/*
 * Runs the index screen. It shows each chapter's stored page count out of 49, loads one native ad
 * into a template view and keeps an interstitial ad ready, then opens a chapter activity when a
 * chapter method is called. Every chapter method follows one pattern: if the interstitial is
 * ready, it is shown and the chapter opens after the ad closes, with a new ad requested; otherwise
 * the chapter opens at once. Page counts come from the bookData preferences and are read again on
 * every resume. The options menu toggles an isfullScreen flag in the appData preferences and opens
 * an info dialog.
 */
package com.alravan.jscmathsolution;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * One interstitial is shared by all chapter methods, and the last native ad is kept so that it can
 * be released in onDestroy.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * It is created and first loaded in onCreate, and every chapter method reads isLoaded on it,
     * so no chapter method may run before onCreate has assigned it.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Stays null until the native loader calls back; onDestroy checks for null because the
     * activity can end before any ad arrives.
     */
    private UnifiedNativeAd nativeAd;


    //chapter page numbers
    TextView ch_1,ch_2,ch_3,ch_4,ch_5,ch_6,ch_7,ch_8,ch_9,ch_10,ch_11,ch_12,ch_13,ch_14,ch_15,ch_16,ch_17,ch_18,ch_19;

    /**
     * Order matters here: the layout must be set before any findViewById, and all nineteen chapter
     * labels must be found before setPageNumber, which calls setText on each one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);

        // Starts the mobile ads SDK before the native and interstitial requests below are sent.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        // Builds a loader whose callback styles the template view in this layout and hands it each
        // native ad that arrives.
        final AdLoader adLoader = new AdLoader.Builder(MainActivity.this, "YOUR_NATIVE_AD_UNIT_ID")
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                   private ColorDrawable background;

                   @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                       // The template is looked up from the activity layout inside the callback,
                       // so activity_index must contain R.id.my_template or the next two calls
                       // fail.
                       TemplateView template = findViewById(R.id.my_template);
                       template.setStyles(styles);
                       template.setNativeAd(unifiedNativeAd);
                       // Keeping the ad in a field is what lets onDestroy release it later.
                       nativeAd = unifiedNativeAd;

                    }
                }).build();

        // A single native request is sent for each onCreate; nothing else in this class asks this
        // loader for another ad.
        adLoader.loadAd(new AdRequest.Builder().build());


        //interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        // The first interstitial is requested now so it can be ready before a chapter is chosen;
        // until it finishes loading, chapter methods open their screens with no ad.
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Each chapter_N label shows the progress for chapter N. All nineteen are kept as fields
        // because setPageNumber runs again from onResume.
        ch_1 = findViewById(R.id.chapter_1);
        ch_2 = findViewById(R.id.chapter_2);
        ch_3 = findViewById(R.id.chapter_3);
        ch_4 = findViewById(R.id.chapter_4);
        ch_5 = findViewById(R.id.chapter_5);
        ch_6 = findViewById(R.id.chapter_6);
        ch_7 = findViewById(R.id.chapter_7);
        ch_8 = findViewById(R.id.chapter_8);
        ch_9 = findViewById(R.id.chapter_9);
        ch_10 = findViewById(R.id.chapter_10);
        ch_11 = findViewById(R.id.chapter_11);
        ch_12 = findViewById(R.id.chapter_12);
        ch_13 = findViewById(R.id.chapter_13);
        ch_14 = findViewById(R.id.chapter_14);
        ch_15 = findViewById(R.id.chapter_15);
        ch_16 = findViewById(R.id.chapter_16);
        ch_17 = findViewById(R.id.chapter_17);
        ch_18 = findViewById(R.id.chapter_18);
        ch_19 = findViewById(R.id.chapter_19);
        // Fills the nineteen labels at once, so the screen shows counts on first display rather
        // than waiting for onResume.
        setPageNumber();

    }


    //Chapter methods

    public void Chapter_1 (View view) {
        // The View parameter gives this method the android:onClick signature. When an interstitial
        // is ready, it is shown and book1 opens only after the ad is closed; when none is ready,
        // book1 opens immediately, so the user never waits for an ad to load.
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            // The listener is set right after show and replaces any listener left by an earlier
            // chapter tap, so the screen opened on close belongs to the most recent call.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Adds nothing to the default; readiness is checked through isLoaded rather
                    // than through this callback.
                    super.onAdLoaded();
                }
                @Override
                public void onAdClosed() {
                    // MainActivity.this is required here because a plain this would be the
                    // listener, which is not a Context.
                    Intent intent = new Intent(MainActivity.this, com.alravan.jscmathsolution.book1.class);
                    startActivity(intent);
                    // Requesting a fresh ad after each close is what gives later chapter taps an
                    // interstitial to show.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
        else {
            // Covers every case where no ad is ready, whether it is still loading or its request
            // failed: the chapter opens straight away.
            Intent intent = new Intent(this, com.alravan.jscmathsolution.book1.class);
            startActivity(intent);
        }
    }
    /**
     * Same show-then-open pattern as Chapter_1, but it targets book2_1; chapter methods differ
     * only in the activity class they open.
     */
    public void Chapter2_1 (View view) {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, com.alravan.jscmathsolution.book2_1.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
        else {
            Intent intent = new Intent(this, com.alravan.jscmathsolution.book2_1.class);
            startActivity(intent);
        }
    }
    /**
     * Opens book2_2, after a closed interstitial when one is ready, or directly when none is.
     */
    public void Chapter2_2 (View view) {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, com.alravan.jscmathsolution.book2_2.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
        else {
            Intent intent = new Intent(this, com.alravan.jscmathsolution.book2_2.class);
            startActivity(intent);
        }
    }

    /**
     * Opens book3 the same way; the ad reload happens only in the ad branch, not in the direct
     * branch.
     */
    public void Chapter3 (View view) {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, com.alravan.jscmathsolution.book3.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
        else {
            Intent intent = new Intent(this, com.alravan.jscmathsolution.book3.class);
            startActivity(intent);
        }
    }

    /**
     * Opens book4_1. While the reload started by an earlier close is still in flight, isLoaded is
     * false here, so the direct branch is taken.
     */
    public void Chapter4_1 (View view) {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, com.alravan.jscmathsolution.book4_1.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
        else {
            Intent intent = new Intent(this, com.alravan.jscmathsolution.book4_1.class);
            startActivity(intent);
        }
    }
    /**
     * Opens book4_2 through the same ad gate as the other chapter methods.
     */
    public void Chapter4_2 (View view) {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, com.alravan.jscmathsolution.book4_2.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
        else {
            Intent intent = new Intent(this, com.alravan.jscmathsolution.book4_2.class);
            startActivity(intent);
        }
    }
    /**
     * Opens book4_3. The listener it sets stays attached to the shared interstitial until another
     * chapter method replaces it.
     */
    public void Chapter4_3 (View view) {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, com.alravan.jscmathsolution.book4_3.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
        else {
            Intent intent = new Intent(this, com.alravan.jscmathsolution.book4_3.class);
            startActivity(intent);
        }
    }
    /**
     * Opens book4_4, either after the interstitial closes or straight away.
     */
    public void Chapter4_4 (View view) {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, com.alravan.jscmathsolution.book4_4.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
        else {
            Intent intent = new Intent(this, com.alravan.jscmathsolution.book4_4.class);
            startActivity(intent);
        }
    }


    /**
     * Opens book5_1 through the shared interstitial gate.
     */
    public void Chapter5_1 (View view) {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, com.alravan.jscmathsolution.book5_1.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
        else {
            Intent intent = new Intent(this, com.alravan.jscmathsolution.book5_1.class);
            startActivity(intent);
        }
    }

    /**
     * Opens book5_2; a new Intent is built in each branch, so both branches always target the same
     * class.
     */
    public void Chapter5_2 (View view) {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, com.alravan.jscmathsolution.book5_2.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
        else {
            Intent intent = new Intent(this, com.alravan.jscmathsolution.book5_2.class);
            startActivity(intent);
        }
    }


    /**
     * Opens book6_1 through the same show-then-open pattern.
     */
    public void Chapter6_1 (View view) {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, com.alravan.jscmathsolution.book6_1.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
        else {
            Intent intent = new Intent(this, com.alravan.jscmathsolution.book6_1.class);
            startActivity(intent);        }
    }
    /**
     * Opens book6_2, either after the ad closes or directly.
     */
    public void Chapter6_2 (View view) {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, com.alravan.jscmathsolution.book6_2.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
        else {
            Intent intent = new Intent(this, com.alravan.jscmathsolution.book6_2.class);
            startActivity(intent);
        }
    }


    /**
     * Opens book7 through the shared interstitial.
     */
    public void Chapter7 (View view) {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, com.alravan.jscmathsolution.book7.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
        else {
            Intent intent = new Intent(this, com.alravan.jscmathsolution.book7.class);
            startActivity(intent);
        }
    }

    /**
     * Opens book8_1. When the ad is shown, nothing opens until onAdClosed fires.
     */
    public void Chapter8_1 (View view) {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, com.alravan.jscmathsolution.book8_1.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
        else {
            Intent intent = new Intent(this, com.alravan.jscmathsolution.book8_1.class);
            startActivity(intent);        }
    }
    /**
     * Opens book8_2 through the same ad gate.
     */
    public void Chapter8_2 (View view) {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, com.alravan.jscmathsolution.book8_2.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
        else {
            Intent intent = new Intent(this, com.alravan.jscmathsolution.book8_2.class);
            startActivity(intent);
        }
    }


    /**
     * Opens book9, after a closed interstitial or immediately.
     */
    public void Chapter9 (View view) {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, com.alravan.jscmathsolution.book9.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
        else {
            Intent intent = new Intent(this, com.alravan.jscmathsolution.book9.class);
            startActivity(intent);
        }
    }


    /**
     * Opens book10_1 through the shared interstitial gate.
     */
    public void Chapter10_1 (View view) {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, com.alravan.jscmathsolution.book10_1.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
        else {
            Intent intent = new Intent(this, com.alravan.jscmathsolution.book10_1.class);
            startActivity(intent);        }
    }
    /**
     * Opens book10_2 in the same way as the other chapter methods.
     */
    public void Chapter10_2 (View view) {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, com.alravan.jscmathsolution.book10_2.class);
                    startActivity(intent);

                    // The reload is requested after startActivity, so the next ad loads while the
                    // chapter screen starts.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
        else {
            Intent intent = new Intent(this, com.alravan.jscmathsolution.book10_2.class);
            startActivity(intent);
        }
    }


    /**
     * Opens book11, the last chapter target in this class, with the same ad handling.
     */
    public void Chapter11 (View view) {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, com.alravan.jscmathsolution.book11.class);
                    startActivity(intent);

                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
        else {
            Intent intent = new Intent(this, com.alravan.jscmathsolution.book11.class);
            startActivity(intent);
        }
    }


    /**
     * Reads each chapter's page count from the private bookData preferences, under keys chapter_1
     * to chapter_19, and writes it into the matching label as count/49. A key that was never
     * written reads as 0, so an unopened chapter shows 0/49; a stored 12 under chapter_3 shows
     * 12/49 in ch_3. The denominator is the fixed 49 for every chapter.
     */
    public void setPageNumber() {
        //chapters page numbers setter
        SharedPreferences preferences = getSharedPreferences("bookData",Context.MODE_PRIVATE);

        // These key names must match whatever writes bookData; a key that doesn't match shows 0
        // without any error.
        int p_1 = preferences.getInt("chapter_1", 0);
        int p_2 = preferences.getInt("chapter_2", 0);
        int p_3 = preferences.getInt("chapter_3", 0);
        int p_4 = preferences.getInt("chapter_4", 0);
        int p_5 = preferences.getInt("chapter_5", 0);
        int p_6 = preferences.getInt("chapter_6", 0);
        int p_7 = preferences.getInt("chapter_7", 0);
        int p_8 = preferences.getInt("chapter_8", 0);
        int p_9 = preferences.getInt("chapter_9", 0);
        int p_10 = preferences.getInt("chapter_10", 0);
        int p_11 = preferences.getInt("chapter_11", 0);
        int p_12 = preferences.getInt("chapter_12", 0);
        int p_13 = preferences.getInt("chapter_13", 0);
        int p_14 = preferences.getInt("chapter_14", 0);
        int p_15 = preferences.getInt("chapter_15", 0);
        int p_16 = preferences.getInt("chapter_16", 0);
        int p_17 = preferences.getInt("chapter_17", 0);
        int p_18 = preferences.getInt("chapter_18", 0);
        int p_19 = preferences.getInt("chapter_19", 0);

        // String concatenation with the int builds the label, so a value of 7 becomes 7/49.
        ch_1.setText(p_1+"/49");
        ch_2.setText(p_2+"/49");
        ch_3.setText(p_3+"/49");
        ch_4.setText(p_4+"/49");
        ch_5.setText(p_5+"/49");
        ch_6.setText(p_6+"/49");
        ch_7.setText(p_7+"/49");
        ch_8.setText(p_8+"/49");
        ch_9.setText(p_9+"/49");
        ch_10.setText(p_10+"/49");
        ch_11.setText(p_11+"/49");
        ch_12.setText(p_12+"/49");
        ch_13.setText(p_13+"/49");
        ch_14.setText(p_14+"/49");
        ch_15.setText(p_15+"/49");
        ch_16.setText(p_16+"/49");
        ch_17.setText(p_17+"/49");
        ch_18.setText(p_18+"/49");
        ch_19.setText(p_19+"/49");
    }

    //info dialog
    public void showDialog(Context context, String title, String infoMsg) {
        // Builds a dialog from dialog_helper with the given title, message and an OK button that
        // dismisses it. The dialog is final so the click listener can reach it.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_helper);

        // The views are looked up on the dialog, not the activity, because they belong to the
        // dialog_helper layout set just above.
        TextView dialogTitle = dialog.findViewById(R.id.dialogTitle);
        TextView dialogMsg = dialog.findViewById(R.id.dialogMsg);
        Button dialogButton = dialog.findViewById(R.id.dialogButtonOK);
        dialogTitle.setText(title);
        dialogMsg.setText(infoMsg);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Swaps the default dialog window background for a transparent one, so only what
        // dialog_helper draws is seen around the content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Refreshes the labels every time the screen comes back, so counts saved while another
     * activity was in front are shown. setPageNumber runs before super.onResume here.
     */
    @Override
    protected void onResume() {
        setPageNumber();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The loaded native ad holds its resources until it is destroyed.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    //overflow menu
    //setting full screen
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The icon reflects the stored flag: true shows the exit icon, while false or a missing
        // key shows the enter icon, because getBoolean defaults to false.
        getMenuInflater().inflate(R.menu.menu, menu);
        SharedPreferences preferences = getSharedPreferences("appData", Context.MODE_PRIVATE);
        if(preferences.getBoolean("isfullScreen", false)) {
            menu.findItem(R.id.fullscreen).setIcon(R.drawable.ic_fullscreen_exit);
        }
        else {
            menu.findItem(R.id.fullscreen).setIcon(R.drawable.ic_fullscreen);
        }
        // Returning true makes the inflated menu visible.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The fullscreen item only toggles the stored isfullScreen flag and swaps its icon;
        // nothing in this activity reads the flag to change its window.
        switch (id) {
            case R.id.fullscreen:
                SharedPreferences preferences = getSharedPreferences("appData",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();

                // A missing key is treated like false, so the first tap stores true. Trace:
                // missing becomes true, true becomes false and false becomes true, each with its
                // matching icon, so the icon agrees with what onCreateOptionsMenu would pick from
                // the stored value.
                if(preferences.contains("isfullScreen")) {
                    if(preferences.getBoolean("isfullScreen", false)) {
                        item.setIcon(R.drawable.ic_fullscreen);
                        editor.putBoolean("isfullScreen",false);
                        // apply updates the in-memory preferences at once and writes them to disk
                        // in the background, so a later menu rebuild sees the new value.
                        editor.apply();
                    }
                    else {
                        item.setIcon(R.drawable.ic_fullscreen_exit);
                        editor.putBoolean("isfullScreen", true);
                        editor.apply();
                    }
                }
                else {
                    item.setIcon(R.drawable.ic_fullscreen_exit);
                    editor.putBoolean("isfullScreen", true);
                    editor.apply();
                }
                break;
            // Opens the custom info dialog with fixed title and credit text, using the activity as
            // its context.
            case R.id.info:
                showDialog(MainActivity.this,
                        "Info", "This app is Developed for class 8 students." +
                                "\nAll Credits goes to Original PDF Writers.\nSpecial Thanks to....\n" +
                                "https://mathnotes.example/\n"+
                                "Developed by Example Studio\n" +
                                "Icon made by Freepik from www.flaticon.com\n");
                break;
        }
        // Every item, whether handled above or not, ends with the superclass call, and its result
        // is what this method returns.
        return super.onOptionsItemSelected(item);
    }
}

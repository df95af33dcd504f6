// Stand-in for the mobile ads SDK's banner AdView (not served here; ad services are not rebuilt).
// There is no ad server: a request is answered later on the main looper with a blank ad, drawn as
// a plain grey strip.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private static final int BLANK_AD = 0xFFDDDDDD;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> setBackgroundColor(BLANK_AD));
    }
}

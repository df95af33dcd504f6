// Stand-in for the mobile ads SDK's MobileAds (not served here; ad services are not rebuilt).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** There is no ad service to start, so there is nothing to do. */
    public static void initialize(Context context, String appId) {
    }

    /** There is no ad service to start: initialization is complete at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}

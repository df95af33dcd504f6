// Stand-in for the mobile ads SDK's InterstitialAd (not served here; ad services are not rebuilt).
// There is no ad server, so each ad is blank, but the flow is the real one: a load completes later
// on the main looper, and a shown ad closes later on the main looper, so a listener set right after
// show() still hears onAdClosed().
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The ID is ignored and loadAd works without it, unlike the SDK, where the ad unit ID must be
     * set before loading.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        mainHandler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    /** Shows the loaded ad, which is then used up; a blank ad closes as soon as the looper runs. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }
}

/*
 * Shows a full-screen ad when the app's process comes back to the foreground. The constructor
 * creates a single ad object and registers it for process-wide start events.
 */
package com.alravan.jscmathsolution;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * App-open ad. Each time the app's process comes to the foreground, ON_START reaches onStart()
 * through AppOpenManager_LifecycleAdapter: a loaded ad is shown, otherwise one is loaded for the
 * next time.
 */
public class AppOpenManager implements LifecycleObserver {
    /**
     * One ad object, reused on every foreground start.
     */
    final InterstitialAd appOpenAd;

    public AppOpenManager(Application application) {
        appOpenAd = new InterstitialAd(application);
        appOpenAd.setAdUnitId("YOUR_APP_OPEN_AD_UNIT_ID");
        // Observing the process lifecycle instead of an activity means moving between the app's
        // own screens does not fire onStart again.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (appOpenAd.isLoaded()) {
            appOpenAd.show();
        } else {
            appOpenAd.loadAd(new AdRequest.Builder().build());
        }
    }
}

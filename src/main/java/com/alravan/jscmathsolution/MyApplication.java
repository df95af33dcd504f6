/*
 * Application subclass that builds the app-open ad manager once when the process starts and keeps
 * it in a field.
 */
package com.alravan.jscmathsolution;

import android.app.Application;

/**
 * Creates the app-open ad manager once the app's process starts.
 */
public class MyApplication extends Application {
    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}

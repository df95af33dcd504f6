// Stand-in for the mobile ads SDK's OnInitializationCompleteListener (not served here; ad services are not rebuilt).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}

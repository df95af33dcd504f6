// Stand-in for the mobile ads SDK's UnifiedNativeAd (not served here; ad services are not rebuilt):
// a blank native ad with no content.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }

    public void destroy() {
        // A blank ad holds nothing to release.
    }
}

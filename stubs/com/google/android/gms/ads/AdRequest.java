// Stand-in for the mobile ads SDK's AdRequest (not served here; ad services are not rebuilt).
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

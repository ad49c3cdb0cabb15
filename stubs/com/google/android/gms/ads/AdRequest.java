// Stand-in for Google Mobile Ads (com.google.android.gms.ads) (outside SDK, not served by any registry here).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

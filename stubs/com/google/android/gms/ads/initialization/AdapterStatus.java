// Stand-in for Google Mobile Ads (com.google.android.gms.ads) (outside SDK, not served by any registry here).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}

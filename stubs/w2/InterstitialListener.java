// Stand-in for the house-ad SDK that app/ads/AdHelper calls (obfuscated package w2) (outside SDK, not served by any registry here).
package w2;

public interface InterstitialListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdClicked();

    void onInterstitialAdClosed();

    void onInterstitialAdFailed();
}
